/*
 * Sends the program entry point and the Object methods equals, toString, hashCode and clone to
 * functions in a Clojure namespace, which is loaded once when the class initializes. Each method
 * reads its Var and calls the bound function, or uses the inherited Object behaviour when the Var
 * is unbound.
 */
package lang;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

@SuppressWarnings("all")
public class core
{
  static 
  {
    try
    {
      // Static initializers run in textual order, so this load runs before the Var fields below
      // are assigned.
      Util.loadWithClass("/lang/core", core.class);           }

    catch(Throwable e)
    {
    // rethrow lets checked exceptions leave the initializer unchanged.
    throw rethrow(e);
    }
  }

  public boolean equals(Object other) 
  {
    IFn f = (IFn) (equalsVar.isBound() ? equalsVar.get() : null);
    if(f != null) return (boolean) f.invoke(this, other);
    return super.equals(other);
  }

  public String toString() 
  {
    IFn f = (IFn) (toStringVar.isBound() ? toStringVar.get() : null);
    if(f != null) return (String) f.invoke(this);
    return super.toString();
  }

  public int hashCode() 
  {
    IFn f = (IFn) (hashCodeVar.isBound() ? hashCodeVar.get() : null);
    // The function may return any Number, for example a Long, and intValue narrows it to an int.
    if(f != null) return ((Number) f.invoke(this)).intValue();
    return super.hashCode();
  }

  public Object clone() throws CloneNotSupportedException
  {
    IFn f = (IFn) (cloneVar.isBound() ? cloneVar.get() : null);
    if(f != null) return f.invoke(this);
    return super.clone();
  }

  public static void main(String[] args)
  {
    IFn f = (IFn) (mainVar.isBound() ? mainVar.get() : null);

    if(f != null) 
    {
      // RT.seq turns the array into a seq that applyTo spreads as separate arguments, so an empty
      // array calls the function with no arguments.
      f.applyTo(RT.seq(args));
    }

    else 
    {
      throw new UnsupportedOperationException("lang.core/-main not defined");
    }
  }

  // Throws any Throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

  /**
   * internPrivate returns the Var that loading already created for this name, if there is one.
   */
  private static final Var mainVar = Var.internPrivate("lang.core", "-main");
  private static final Var equalsVar = Var.internPrivate("lang.core", "-equals");
  private static final Var toStringVar = Var.internPrivate("lang.core", "-toString");
  private static final Var hashCodeVar = Var.internPrivate("lang.core", "-hashCode");
  private static final Var cloneVar = Var.internPrivate("lang.core", "-clone");
}
