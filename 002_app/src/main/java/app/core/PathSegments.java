/*
 * Groups a PathMeasure with two paths created through PathFactory. All three are made once in the
 * constructor and held in final fields, so each instance keeps the same objects for its lifetime.
 */
package app.core;

import android.graphics.PathMeasure;

public final class PathSegments {
   public final PathMeasure measure;
   public final GraphicsPath last;
   public final GraphicsPath first;

   public PathSegments() {
      GraphicsPath firstPath = PathFactory.create();
      PathMeasure pathMeasure = new PathMeasure();
      GraphicsPath lastPath = PathFactory.create();
      this.first = firstPath;
      this.measure = pathMeasure;
      this.last = lastPath;
   }
}
