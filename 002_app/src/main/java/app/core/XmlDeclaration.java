/*
 * XML node that writes a declaration tag in either the question-mark form or the bang form, chosen
 * at construction, and reports its node name as #declaration. Cloning delegates to the base
 * cloneNode and casts the copy back.
 */
package app.core;

public final class XmlDeclaration extends XmlNodeBase
{
   public final boolean useBangPrefix;

   public XmlDeclaration (String str, boolean z)
   {
      super (str);
      this.useBangPrefix = z;
   }

   @Override // app.core.XmlNodeBase
   public final void outerHtmlHead (UiHelpers6 uiHelpers6, SerializerOptions serializerOptions)
   {
      // With the bang flag the output has the form <!DOCTYPE html>, and without it the form <?xml
      // version="1.0"?>, where the text after the prefix is coreValue().
      uiHelpers6.withText ("<").withText (this.useBangPrefix ? "!" : "?").withText (coreValue ());
      OrderedAttributes orderedAttributes = attributes ();
      orderedAttributes.getClass ();
      AttributeIterator attributeIterator = new AttributeIterator (orderedAttributes);
      while (attributeIterator.hasNext ())
      {
         AttributeNode attributeNode = (AttributeNode) attributeIterator.next ();
         String str = attributeNode.key;
         String strC = OrderedAttributes.valueOrEmpty (attributeNode.value);
         // An attribute keyed #declaration is never written.
         if (! str.equals ("#declaration"))
         {
            uiHelpers6.withChar (' ');
            uiHelpers6.withText (str);
            // An attribute with an empty value is written as a bare key. Other attributes get a
            // quoted value escaped through EscapeUtils.
            if (! strC.isEmpty ())
            {
               uiHelpers6.withText ("=\"");
               EscapeUtils.escape (uiHelpers6, strC, serializerOptions, 2);
               uiHelpers6.withChar ('\"');
            }
         }
      }
      uiHelpers6.withText (this.useBangPrefix ? "" : "?").withText (">");
   }

   @Override // app.core.XmlNodeBase
   public final Object clone ()
   {
      return (XmlDeclaration) super.cloneNode ();
   }

   @Override // app.core.XmlNodeBase
   public final XmlNode cloneNode ()
   {
      return (XmlDeclaration) super.cloneNode ();
   }

   @Override // app.core.XmlNodeBase
   public final String toString ()
   {
      return outerHtml ();
   }

   @Override // app.core.XmlNodeBase
   public final String nodeName ()
   {
      return "#declaration";
   }
}
