/*
 * Value holder for a method's return type, value parameters, type parameters and errors, with
 * equality over all four fields. hashCode and toString also account for a receiver type fixed at
 * null and a hasStableParameterNames flag fixed at false, neither of which is stored.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {

   public final BaseSpec returnType;
   public final List valueParameters;
   public final ArrayList typeParameters;
   public final List errors;

   public MethodSignatureData(BaseSpec returnType, List valueParameters, ArrayList typeParameters, List errors) {
      this.returnType = returnType;
      this.valueParameters = valueParameters;
      this.typeParameters = typeParameters;
      this.errors = errors;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MethodSignatureData)) {
         return false;
      } else {
         MethodSignatureData that = (MethodSignatureData)other;
         // Fields are compared in declaration order and the first mismatch returns false; a null
         // field throws NullPointerException.
         return !this.returnType.equals(that.returnType) ? false : (!this.valueParameters.equals(that.valueParameters) ? false : (!this.typeParameters.equals(that.typeParameters) ? false : this.errors.equals(that.errors)));
      }
   }

   @Override
   public int hashCode() {
      // returnType's hash is multiplied by 961, which is 31 squared, before HashCombiner folds in
      // valueParameters; combineFlag then folds in the constant false.
      int withValueParameters = HashCombiner.combine(this.returnType.hashCode() * 961, 31, this.valueParameters);
      int withFlag = HashCombiner.combineFlag((this.typeParameters.hashCode() + withValueParameters) * 31, 31, false);
      return this.errors.hashCode() + withFlag;
   }

   @Override
   public String toString() {
      return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=false, errors=" + this.errors + ")";
   }
}
