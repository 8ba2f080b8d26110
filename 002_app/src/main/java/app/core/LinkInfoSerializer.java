/*
 * Serializer for LinkInfo with a required string name and a nullable string url. The static
 * descriptor lists both elements. a writes them in index order, while b reads elements in whatever
 * order the decoder reports and records which were seen in a bit mask passed to the LinkInfo
 * constructor.
 */
package app.core;

import app.core.fg7;
import app.core.fg8;
import app.core.h23;
import app.core.iv6;
import app.core.jm1;
import app.core.kg7;
import app.core.nb0;
import app.core.s31;
import app.core.t04;
import app.core.zr5;

public final class LinkInfoSerializer implements h23 {
   public static final LinkInfoSerializer INSTANCE;
   private static final iv6 descriptor;

   static {
      LinkInfoSerializer instance = new LinkInfoSerializer();
      INSTANCE = instance;
      zr5 builder = new zr5("o.yf5", instance, 2);
      // Element indices follow registration order, name 0 and url 1, matching the indices used by
      // a and b.
      builder.j("name", false);
      builder.j("url", false);
      descriptor = builder;
   }

   @Override
   public final t04[] c() {
      kg7 stringSerializer = kg7.a;
      // Child serializers follow the same index order, with the url slot wrapped by nb0.r.
      return new t04[]{stringSerializer, nb0.r(stringSerializer)};
   }

   @Override
   public final iv6 d() {
      return descriptor;
   }

   @Override
   public final void a(fg7 encoder, Object value) {
      LinkInfo info = (LinkInfo)value;
      info.getClass();
      iv6 descriptor = LinkInfoSerializer.descriptor;
      fg7 structure = encoder.a(descriptor);
      structure.r(descriptor, 0, info.name);
      structure.m(descriptor, 1, kg7.a, info.url);
      // s closes the structure opened by encoder.a and must follow the last element.
      structure.s(descriptor);
   }

   @Override
   public final Object b(jm1 decoder) {
      iv6 descriptor = LinkInfoSerializer.descriptor;
      s31 structure = decoder.u(descriptor);
      String name = null;
      boolean reading = true;
      // bit 0: name read, bit 1: url read
      int seenFields = 0;
      String url = null;

      while(reading) {
         int index = structure.l(descriptor);
         // -1 ends the loop; any index other than 0 or 1 throws fg8.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new fg8(index);
               }

               url = (String)structure.v(descriptor, 1, kg7.a, url);
               seenFields |= 2;
            } else {
               name = structure.t(descriptor, 0);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      // Decoding is closed before the object is built; example: reading only name gives mask 1 and
      // a null url.
      structure.i(descriptor);
      return new LinkInfo(seenFields, name, url);
   }
}
