package lang;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;

/**
 * lang.utils/next-info2: finds the first token for which how-to-find-func is logical true and gives
 * [found before after], before and after being the vectors of the tokens ahead of and behind it.
 */
public final class utils$next_info2 extends AFunction {
    public Object invoke(Object tokenList, Object howToFindFunc) {
        // The transient lets before grow in one pass. It is made persistent just once, right when
        // the result is returned.
        ITransientCollection before = PersistentVector.EMPTY.asTransient();
        // RT.seq of nil is null, so a nil token list gives [nil [] []].
        for (ISeq s = RT.seq(tokenList); s != null; s = s.next()) {
            Object token = s.first();
            if (RT.booleanCast(((IFn) howToFindFunc).invoke(token))) {
                // after holds the tokens behind the match, not the match itself.
                return Tuple.create(token, before.persistent(), PersistentVector.create(s.next()));
            }
            before = before.conj(token);
        }
        // No token matches: every token is ahead of the nil that stands for it.
        return Tuple.create(null, before.persistent(), PersistentVector.EMPTY);
    }
}
