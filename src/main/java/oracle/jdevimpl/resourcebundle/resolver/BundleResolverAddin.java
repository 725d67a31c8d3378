/*
 * Sets up design-time bundle resolution when the addin initializes. It tells the design-time
 * manager to drop the resolver jar under the Oracle home from the class path. It then registers
 * the provider class by name, so the manager creates it through this addin's class loader.
 */
package oracle.jdevimpl.resourcebundle.resolver;

import java.net.URL;

import javax.ide.util.MetaClass;

import oracle.ide.Addin;
import oracle.ide.Ide;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.webapp.design.DTEManager;

public final class BundleResolverAddin
  implements Addin
{
  public BundleResolverAddin()
  {
  }

  public void initialize()
  {
    // Keep bundleresolver.jar off the design-time class path.
    DTEManager dteManager=DTEManager.getInstance();
    URL oracleHome=URLFactory.newDirURL(Ide.getOracleHomeDirectory());
    URL resolverJar=URLFactory.newURL(oracleHome, "jlib/bundleresolver.jar");
    dteManager.suppressClassPathEntry(resolverJar);
        
    // Register the ELContextObjectProvider, loaded through this addin's
    // class loader.
    dteManager.registerELContextObjectProvider(new MetaClass(this.getClass().getClassLoader(),
                                 "oracle.jdevimpl.resourcebundle.resolver.ADFBundleELContextObjectProvider"));
  }
}
