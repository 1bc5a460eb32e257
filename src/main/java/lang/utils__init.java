/*
 * Loads the lang.utils namespace when this class is first initialized, using the same sequence as
 * the core loader. The static block fills every constant, pushes namespace and loader bindings,
 * runs load and always pops those bindings in finally. load switches to lang.utils, runs its
 * loading function, runs utils$fn__65 in a transaction, then binds next-info and next-info2 in
 * order, each after its metadata is set.
 */
package lang;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class utils__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;

    static {
        __init0();
        // The finally block pops exactly these bindings, even when load fails partway.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lang.utils__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new utils$loading__5569__auto____63().invoke();
            // The two symbols differ (lang.utils versus clojure.core), so utils$fn__65 always
            // runs.
            if (!const__1.equals(const__2)) {
                LockingTransaction.runInTransaction(new utils$fn__65());
            }
            Var nextInfoVar = utils__init.const__3;
            nextInfoVar.setMeta((IPersistentMap) const__11);
            nextInfoVar.bindRoot(new utils$next_info());
            Var nextInfo2Var = utils__init.const__12;
            nextInfo2Var.setMeta((IPersistentMap) const__15);
            nextInfo2Var.bindRoot(new utils$next_info2());
        } catch (Throwable t) {
            // If binding next-info fails, next-info2 stays unbound and the throwable leaves load
            // as is.
            throw rethrow(t);
        }
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "lang.utils");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("lang.utils", "next-info");
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "token-list"),
                Symbol.intern(null, "type"))})), RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "lang/utils.clj");
        const__12 = RT.var("lang.utils", "next-info2");
        // Each metadata map is built once here, so load only attaches it.
        const__15 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "token-list"),
                Symbol.intern(null, "how-to-find-func"))})), RT.keyword(null, "line"), 20, RT.keyword(null, "column"),
                1, RT.keyword(null, "file"), "lang/utils.clj");
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
