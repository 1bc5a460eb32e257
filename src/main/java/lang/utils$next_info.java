package lang;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * lang.utils/next-info: next-info2 with a function that picks the tokens of the given type, a
 * token's type being its first element.
 */
public final class utils$next_info extends AFunction {
    public static final Var const__0 = RT.var("lang.utils", "next-info2");

    public Object invoke(Object tokenList, Object type) {
        return ((IFn) const__0.getRawRoot()).invoke(tokenList, new AFunction() {
            public Object invoke(Object token) {
                // A token's first element is its type, so [:number 1] matches only :number.
                return Util.equiv(type, RT.first(token));
            }
        });
    }
}
