/*
 * English bundle that adds no entries and inherits every entry from BundleResolverExtension.
 */
package oracle.jdevimpl.resourcebundle.resolver.res;

public class BundleResolverExtension_en
  extends BundleResolverExtension
{
  public BundleResolverExtension_en()
  {
  }
}
