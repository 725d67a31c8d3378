/*
 * Japanese bundle holding the extension name and owner strings, which ListResourceBundle reads
 * through getContents.
 */
package oracle.jdevimpl.resourcebundle.resolver.res;

import java.util.ListResourceBundle;

/**
 * Japanese translation. 
 *
 */
public class BundleResolverExtension_ja
  extends ListResourceBundle
{
  
  public BundleResolverExtension_ja()
  {
  }

  @Override
  public Object[][] getContents()
  {
    return contents;
  }
  
  static final Object[][] contents =
    {
      { "EXTENSION_NAME","デザインタイム・リソース・バンドル変数リゾルバ" },
      { "EXTENSION_OWNER", "Example Vendor" }
    };
  
   /**
    * Constants equal to the keys in the first column of contents.
    */
   public static final String EXTENSION_NAME = "EXTENSION_NAME";
   public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
}
