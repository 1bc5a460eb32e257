/*
 * Checks next-info and next-info2 by calling each through its var on tokens read from Clojure text
 * and comparing the result with the expected [found before after] vector.
 */
package lang;

import static org.junit.Assert.assertEquals;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import org.junit.BeforeClass;
import org.junit.Test;

public class UtilsTest {
    private static final Object TOKENS =
            RT.readString("[[:number 1] [:operator \"+\"] [:number 2] [:operator \"*\"] [:number 3]]");

    @BeforeClass
    public static void requireUtils() {
        // The lang.utils vars hold their functions only once that namespace loads, so this runs
        // before any call derefs them.
        RT.var("clojure.core", "require").invoke(Symbol.intern("lang.utils"));
    }

    private static Object call(String name, Object tokens, Object what) {
        return ((IFn) RT.var("lang.utils", name).deref()).invoke(tokens, what);
    }

    @Test
    public void nextInfoSplitsAtTheFirstTokenOfTheType() {
        assertEquals(RT.readString("[[:operator \"+\"] [[:number 1]] [[:number 2] [:operator \"*\"] [:number 3]]]"),
                call("next-info", TOKENS, RT.keyword(null, "operator")));
        assertEquals(RT.readString("[nil [[:number 1] [:number 2]] []]"),
                call("next-info", RT.readString("([:number 1] [:number 2])"), RT.keyword(null, "paren-open")));
    }

    @Test
    public void nextInfo2SplitsAtTheFirstTokenTheFunctionPicks() {
        // As the picking function, a set matches only the tokens it holds, so the * is found and
        // the earlier + stays in before.
        Object star = RT.readString("#{[:operator \"*\"]}");
        assertEquals(RT.readString("[[:operator \"*\"] [[:number 1] [:operator \"+\"] [:number 2]] [[:number 3]]]"),
                call("next-info2", TOKENS, star));
        // A nil token list gives nil found and two empty vectors.
        assertEquals(RT.readString("[nil [] []]"), call("next-info2", null, star));
    }
}
