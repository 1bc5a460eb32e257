package lang;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Adds lang.utils to clojure.core/*loaded-libs*, so that a later require does not load it again;
 * utils__init runs it inside a transaction, which commute needs.
 */
public final class utils$fn__65 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");
    public static final Symbol const__3 = Symbol.intern(null, "lang.utils");

    public Object invoke() {
        // commute applies conj with the symbol to the ref that *loaded-libs* holds. It only works
        // inside a transaction.
        return ((IFn) const__0.getRawRoot()).invoke(const__1.deref(), const__2.getRawRoot(), const__3);
    }
}
