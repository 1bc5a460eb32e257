package lang;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.Test;

public class CoreTest {
    // Runs the program as it starts, with clojure.core/*out* bound to a writer, and gives what it printed.
    private static String run(String... args) {
        StringWriter out = new StringWriter();
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            core.main(args);
        } finally {
            Var.popThreadBindings();
        }
        // println ends lines with the platform separator, so turning it into \n keeps the expected
        // strings valid on any system.
        return out.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    public void mainPrintsALineForEachArgumentAndGoesOnPastAnError() {
        assertEquals("1 + 2 * 3 = 7\n8 / 0: Divide by zero\n(1 + 2) * 3 = 9\n",
                run("1 + 2 * 3", "8 / 0", "(1 + 2) * 3"));
    }

    @Test
    public void rulesOfEvaluation() {
        // 7 / 2 prints 7/2 because clojure.core's / keeps two longs exact as a ratio, and the
        // empty argument makes no tokens, so it fails as Expected one number.
        assertEquals("8 - 2 - 1 = 5\n7 / 2 = 7/2\n2 * (3 + (4 - 1)) / 4 = 3\n"
                + "2 +: Operator without a number on each side: +\n"
                + "(1 + 2: Unbalanced parentheses\n1 + 2): Unbalanced parentheses\n"
                + "2 $ 3: Unexpected character: $\n: Expected one number\n1 2: Expected one number\n",
                run("8 - 2 - 1", "7 / 2", "2 * (3 + (4 - 1)) / 4", "2 +", "(1 + 2", "1 + 2)", "2 $ 3", "", "1 2"));
    }
}
