/*
 * Publishes, for each design-time request, a map under the request attribute adfBundle that
 * resolves a bundle id to that bundle's keys and string values. The provider takes the project
 * from the request and hands it to a new BundleMap, which fills itself lazily on each get through
 * the design-time resource bundle manager.
 */
package oracle.jdevimpl.resourcebundle.resolver;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletRequest;

import oracle.ide.model.Project;
import oracle.ide.resourcebundle.ResourceBundleManagerDT;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jdeveloper.webapp.design.ELContextObjectProvider;

/**
 * Registers the adfBundle variable.
 *
 * <p>The variable maps a bundle id to a map of that bundle's keys and
 * values, so a key is referenced as</p>
 * <pre><code>    #{adfBundle['my.path.MyBundle']['myKey']}</code></pre>
 *
 */
public final class ADFBundleELContextObjectProvider
  implements ELContextObjectProvider
{
  public static final String BUNDLE_VARIABLE_NAME="adfBundle";
  
  public ADFBundleELContextObjectProvider()
  {    
  }

  public void 
  updateELContextObjects(ServletRequest servletRequest, 
                         ClassLoader webAppClassLoader)
  {
    // The project must already be stored under the Project class name, and each call builds a new
    // BundleMap, so cached bundles never outlive it.
    Project project=(Project)servletRequest.getAttribute(Project.class.getName());
    BundleMap bundleMap=new BundleMap(project, webAppClassLoader);
    servletRequest.setAttribute(BUNDLE_VARIABLE_NAME, bundleMap);
  }
  //---------------------------------------------------------------------------
  // INNER CLASSES
  //---------------------------------------------------------------------------
  private static final class BundleMap
    extends HashMap<String, Map<String, String>>
  {
    private final Project project;
    private final ClassLoader webAppClassLoader;
    
    BundleMap(final Project project, final ClassLoader webAppClassLoader)
    {
      this.project=project;
      this.webAppClassLoader=webAppClassLoader;
    }
    
    @Override
    public Map<String, String> get(Object key)
    {
      // Any other key is looked up by its toString text, so non-string keys still work.
      if(key == null)
      {
        return null;
      }
      
      String bundleId = key.toString();
      Map<String, String> resourceBundleCache = super.get(bundleId);
      
      // A miss recurs on every get when the bundle is not found, since nothing is cached then.
      if (resourceBundleCache == null)
      {
        Thread currentThread=Thread.currentThread();
        ClassLoader saveLoader=currentThread.getContextClassLoader();
        try
        {
          // The manager resolves bundles under the project's class loader; the finally block
          // restores the saved loader even if loading throws.
          currentThread.setContextClassLoader(this.project.getClass().getClassLoader());
          ResourceBundleManagerDT bundleManager =
            ResourceBundleManagerDT.getResourceBundleManager();
          
          ResourceBundleWrapper bundleWrapper =
            bundleManager.getBundle(this.project, bundleId, false);
          if (bundleWrapper != null)
          {
            Set<String> bundleKeys = bundleWrapper.keySet();
            if (bundleKeys != null)
            {
              resourceBundleCache = new HashMap<String, String>();
              for (String bundleKey : bundleKeys)
              {
                // Values are copied once, so later changes to the bundle are not seen here.
                String value = bundleWrapper.getString(bundleKey);
                resourceBundleCache.put(bundleKey, value);
              }
              super.put(bundleId, resourceBundleCache);
            }
          }
        }
        finally
        {
          currentThread.setContextClassLoader(saveLoader);
        }
      }
      return resourceBundleCache;
    }
  }
}
