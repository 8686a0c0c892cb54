/*
 * Binds a Java class to the faq-parser.core Clojure namespace: the static initializer loads that
 * namespace, and main, equals, toString, hashCode and clone each look up a matching var and call
 * its function if bound. An unbound var makes the Object methods fall back to Object behaviour,
 * while main throws instead.
 */
package faq_parser;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class core {
   private static final Var mainVar = Var.internPrivate("faq-parser.core", "-main");
   private static final Var equalsVar = Var.internPrivate("faq-parser.core", "-equals");
   private static final Var toStringVar = Var.internPrivate("faq-parser.core", "-toString");
   private static final Var hashCodeVar = Var.internPrivate("faq-parser.core", "-hashCode");
   private static final Var cloneVar = Var.internPrivate("faq-parser.core", "-clone");

   public boolean equals(Object other) {
      Var var = equalsVar;
      IFn fn = var.isBound() ? (IFn)var.get() : null;
      // The function must return a Boolean; any other type raises ClassCastException.
      return fn != null ? ((Boolean)fn.invoke(this, other)).booleanValue() : super.equals(other);
   }

   public String toString() {
      Var var = toStringVar;
      IFn fn = var.isBound() ? (IFn)var.get() : null;
      return fn != null ? (String)fn.invoke(this) : super.toString();
   }

   public int hashCode() {
      Var var = hashCodeVar;
      IFn fn = var.isBound() ? (IFn)var.get() : null;
      // Any Number result is narrowed with intValue, so a long hash keeps only its low 32 bits.
      return fn != null ? ((Number)fn.invoke(this)).intValue() : super.hashCode();
   }

   public Object clone() throws CloneNotSupportedException {
      Var var = cloneVar;
      IFn fn = var.isBound() ? (IFn)var.get() : null;
      return fn != null ? fn.invoke(this) : super.clone();
   }

   public static void main(String[] args) {
      Var var = mainVar;
      IFn fn = var.isBound() ? (IFn)var.get() : null;
      if (fn != null) {
         // Each argument string becomes a separate function argument; an empty array yields a nil
         // seq, so the function gets no arguments.
         fn.applyTo(RT.seq(args));
      } else {
         throw new UnsupportedOperationException("faq-parser.core/-main not defined");
      }
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   // Loads the Clojure namespace that implements this class.
   static {
      try {
         Util.loadWithClass("/faq_parser/core", core.class);
      } catch (Throwable thrown) {
         // Rethrow never returns; the throw only satisfies the compiler.
         throw rethrow(thrown);
      }
   }
}
