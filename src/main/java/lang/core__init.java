/*
 * Loads the lang.core namespace when this class is first initialized. The static block fills the
 * constants, pushes namespace and loader bindings, runs load and always pops those bindings
 * afterwards. load switches to lang.core, runs the namespace's loading function, runs core$fn__163
 * in a transaction, then gives the -main var its metadata and its function.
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

public class core__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;

    static {
        __init0();
        // These pushed thread bindings are what the finally block pops; popping even when load
        // throws keeps them from staying on the calling thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lang.core__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new core$loading__5569__auto____59().invoke();
            // const__1 is lang.core and const__2 is clojure.core, so this test is true here and
            // the transaction always runs.
            if (!const__1.equals(const__2)) {
                LockingTransaction.runInTransaction(new core$fn__163());
            }
            Var mainVar = core__init.const__3;
            mainVar.setMeta((IPersistentMap) const__11);
            mainVar.bindRoot(new core$_main());
        } catch (Throwable t) {
            // rethrow never returns, so this throw is never reached; the caught throwable leaves
            // load unwrapped, checked or not.
            throw rethrow(t);
        }
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "lang.core");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("lang.core", "-main");
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"),
                Symbol.intern(null, "args"))})), RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "lang/core.clj");
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast has no effect and the original throwable is thrown
        // as is.
        throw (T) thrown;
    }
}
