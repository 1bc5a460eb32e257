package lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * lang.core/-main: evaluates each argument as an arithmetic expression and prints a line for it,
 * its value or the message of the error that stopped it.
 */
public final class core$_main extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "println");
    public static final Var const__1 = RT.var("lang.utils", "next-info");
    public static final Var const__2 = RT.var("lang.utils", "next-info2");
    public static final Keyword const__3 = RT.keyword(null, "number");
    public static final Keyword const__4 = RT.keyword(null, "operator");
    public static final Keyword const__5 = RT.keyword(null, "paren-open");
    public static final Keyword const__6 = RT.keyword(null, "paren-close");
    // Operator tokens by precedence; a set, called as a function, picks the tokens it holds.
    public static final Object[] const__7 = {
            RT.set(Tuple.create(const__4, "*"), Tuple.create(const__4, "/")),
            RT.set(Tuple.create(const__4, "+"), Tuple.create(const__4, "-"))};

    /**
     * Zero required arguments: RestFn gathers every argument into the one seq that doInvoke gets.
     */
    public int getRequiredArity() {
        return 0;
    }

    public Object doInvoke(Object args) {
        IFn println = (IFn) const__0.getRawRoot();
        // With no arguments only the usage line is printed, and println's result is returned.
        if (RT.seq(args) == null) {
            return println.invoke("Usage: lang.core EXPRESSION...");
        }
        for (ISeq s = RT.seq(args); s != null; s = s.next()) {
            // An error ends its own argument's line alone; the arguments after it still run.
            try {
                // Each argument must be a String. Any RuntimeException, such as the
                // ArithmeticException from dividing by zero, becomes that argument's "arg:
                // message" line.
                println.invoke(s.first(), "=", evaluate(tokenize((String) s.first())));
            } catch (RuntimeException e) {
                println.invoke(s.first() + ":", e.getMessage());
            }
        }
        return null;
    }

    // Whitespace separates and is dropped; a run of digits is one number token.
    private static IPersistentVector tokenize(String text) {
        IPersistentVector tokens = PersistentVector.EMPTY;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                int start = i;
                while (i + 1 < text.length() && Character.isDigit(text.charAt(i + 1))) i++;
                tokens = tokens.cons(Tuple.create(const__3, Long.valueOf(text.substring(start, i + 1))));
            } else if (!Character.isWhitespace(c)) {
                Keyword type = "+-*/".indexOf(c) >= 0 ? const__4
                        : c == '(' ? const__5 : c == ')' ? const__6 : null;
                if (type == null) {
                    throw new IllegalArgumentException("Unexpected character: " + c);
                }
                tokens = tokens.cons(Tuple.create(type, String.valueOf(c)));
            }
        }
        return tokens;
    }

    // Groups, innermost first: the first ) closes the group that the last ( ahead of it opens.
    private static Object evaluate(IPersistentVector tokens) {
        IPersistentVector info;
        while ((info = find(const__1, tokens, const__6)).nth(0) != null) {
            IPersistentVector before = (IPersistentVector) info.nth(1);
            // Scans back from the end of before for the nearest (, since before ends just ahead of
            // the first ).
            int open = before.count() - 1;
            while (open >= 0 && !Util.equiv(const__5, RT.first(before.nth(open)))) open--;
            if (open < 0) {
                throw new IllegalArgumentException("Unbalanced parentheses");
            }
            // Only the tokens strictly between ( and ) are evaluated, so "()" fails with "Expected
            // one number".
            Object value = evaluateFlat(RT.subvec(before, open + 1, before.count()));
            // For "2 * (3 + 1)", before is [2 * ( 3 + 1] and open is 2. That gives value 4 and
            // tokens [2 * 4].
            tokens = splice(before, open, value, info.nth(2));
        }
        // Every ) has been consumed at this point, so any ( left over has no match.
        if (find(const__1, tokens, const__5).nth(0) != null) {
            throw new IllegalArgumentException("Unbalanced parentheses");
        }
        return evaluateFlat(tokens);
    }

    // Each operator, by precedence and then left to right, takes the numbers on each side of it.
    private static Object evaluateFlat(IPersistentVector tokens) {
        for (Object operators : const__7) {
            IPersistentVector info;
            // next-info2 calls the set with each token, which is truthy only for the operators of
            // this level.
            while ((info = find(const__2, tokens, operators)).nth(0) != null) {
                IPersistentVector before = (IPersistentVector) info.nth(1);
                // The last token ahead of the operator is its left operand. It is nil when the
                // operator comes first, which fails isNumber.
                Object left = RT.peek(before);
                Object right = RT.first(info.nth(2));
                if (!isNumber(left) || !isNumber(right)) {
                    throw new IllegalArgumentException(
                            "Operator without a number on each side: " + RT.second(info.nth(0)));
                }
                // The operator's text names the clojure.core function that computes it.
                IFn operator = (IFn) RT.var("clojure.core", (String) RT.second(info.nth(0))).getRawRoot();
                // "/" on longs that do not divide evenly gives a ratio, so 7 / 2 prints 7/2.
                Object value = operator.invoke(RT.second(left), RT.second(right));
                // This drops the left number, the operator and the right number in favour of one
                // result. So 8 - 2 - 1 becomes 6 - 1 and then 5.
                tokens = splice(before, before.count() - 1, value, RT.next(info.nth(2)));
            }
        }
        // Empty input, or two numbers with no operator between them, leaves something other than
        // one number.
        if (tokens.count() != 1 || !isNumber(tokens.nth(0))) {
            throw new IllegalArgumentException("Expected one number");
        }
        return RT.second(tokens.nth(0));
    }

    // Calls next-info or next-info2, which give [found before after].
    private static IPersistentVector find(Var var, Object tokens, Object what) {
        return (IPersistentVector) ((IFn) var.getRawRoot()).invoke(tokens, what);
    }

    private static boolean isNumber(Object token) {
        return Util.equiv(const__3, RT.first(token));
    }

    // The tokens ahead up to end, one number token for what was evaluated, then the tokens behind.
    private static IPersistentVector splice(IPersistentVector before, int end, Object value, Object after) {
        // Keeps the tokens at indexes below end, which drops the token at end and everything after
        // it in before.
        IPersistentVector tokens = RT.subvec(before, 0, end).cons(Tuple.create(const__3, value));
        for (ISeq s = RT.seq(after); s != null; s = s.next()) {
            tokens = tokens.cons(s.first());
        }
        return tokens;
    }
}
