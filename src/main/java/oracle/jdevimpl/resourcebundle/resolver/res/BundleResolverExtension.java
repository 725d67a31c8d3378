/*
 * Holds the default strings for the keys EXTENSION_NAME and EXTENSION_OWNER; ResourceBundle falls
 * back to them when no locale-specific variant defines a key.
 */
package oracle.jdevimpl.resourcebundle.resolver.res;

import java.util.ListResourceBundle;

/**
 * Base bundle: the extension's name and owner in English.
 */
public class BundleResolverExtension
  extends ListResourceBundle
{
  public BundleResolverExtension()
  {
  }

  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
    {
      { "EXTENSION_NAME", "Design Time Resource Bundle Variable Resolver" },
      { "EXTENSION_OWNER", "Example Vendor" }
    };
}
