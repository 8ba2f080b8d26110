/*
 * Holds a shape path's name, index, shape data and hidden flag; createContent turns the path into
 * a ShapeContent bound to the given drawable and layer.
 */
package app.core;

public final class ShapePath implements ShapeContentFactory {
   public final int index;
   public final String name;
   public final ShaderFactory shapeData;
   public final boolean hidden;

   public ShapePath(String name, int index, ShaderFactory shapeData, boolean hidden) {
      this.name = name;
      this.index = index;
      this.shapeData = shapeData;
      this.hidden = hidden;
   }

   @Override
   public final ContentModel createContent(LottieDrawable drawable, Holder2 holder, BaseLayer layer) {
      return new ShapeContent(drawable, layer, this);
   }

   @Override
   public final String toString() {
      // Prints, for example, ShapePath{name=Outline, index=2}, leaving out shapeData and hidden.
      return TextBuilders.appendIntAndChar(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
   }
}
