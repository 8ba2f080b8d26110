/*
 * Builds Kotlin-style declaration strings for functions and properties with the shared
 * TypeRenderer. Both entry points first write a keyword ("fun ", "val " or "var "), then the
 * receiver prefix from appendReceiverPrefix, then the rendered name and type. Functions also get a
 * parenthesised, comma-separated parameter list and a return type.
 */
package app.core;

import java.util.List;

public abstract class DescriptorRenderer {
   public static final TypeRenderer renderer = TypeRenderer.DEFAULT;

   /**
    * Writes the extension receiver first and the dispatch receiver second, each followed by a dot.
    * When both exist, the dispatch part is wrapped in parentheses, so extension E with dispatch D
    * yields "E.(D.)". With neither receiver, nothing is written.
    */
   public static void appendReceiverPrefix(StringBuilder builder, ScopeFunction descriptor) {
      ReceiverParameter extensionReceiver = ReceiverUtils.getExtensionReceiver(descriptor);
      ReceiverParameter dispatchReceiver = descriptor.getDispatchReceiver();
      boolean hasExtension = extensionReceiver != null;
      boolean hasDispatch = dispatchReceiver != null;
      boolean parenthesize = hasExtension && hasDispatch;
      if (extensionReceiver != null) {
         TypeRenderer extensionRenderer = renderer;
         KotlinType extensionType = extensionReceiver.getType();
         builder.append(extensionRenderer.renderType(extensionType));
         builder.append(".");
      }

      if (parenthesize) {
         builder.append("(");
      }

      if (dispatchReceiver != null) {
         TypeRenderer dispatchRenderer = renderer;
         KotlinType dispatchType = dispatchReceiver.getType();
         builder.append(dispatchRenderer.renderType(dispatchType));
         builder.append(".");
      }

      if (parenthesize) {
         builder.append(")");
      }
   }

   public static String renderFunction(FunctionDescriptor function) {
      StringBuilder builder = new StringBuilder();
      builder.append("fun ");
      appendReceiverPrefix(builder, function);
      Name name = ((NamedDescriptor) function).getName();
      TypeRenderer typeRenderer = renderer;
      builder.append(typeRenderer.renderName(name, true));
      List parameters = function.getValueParameters();
      // Each parameter is rendered by RenderLambdas.valueParameter and joined as "(a, b)". An
      // empty list still yields "()".
      CollectionUtils.joinTo(parameters, builder, ", ", "(", ")", RenderLambdas.valueParameter, 48);
      builder.append(": ");
      KotlinType returnType = function.getReturnType();
      builder.append(typeRenderer.renderType(returnType));
      return builder.toString();
   }

   public static String renderProperty(PropertyDescriptor2 property) {
      StringBuilder builder = new StringBuilder();
      builder.append(property.isVar() ? "var " : "val ");
      appendReceiverPrefix(builder, property);
      TypeRenderer typeRenderer = renderer;
      Name name = property.getName();
      builder.append(typeRenderer.renderName(name, true));
      builder.append(": ");
      KotlinType type = property.getType();
      builder.append(typeRenderer.renderType(type));
      return builder.toString();
   }
}
