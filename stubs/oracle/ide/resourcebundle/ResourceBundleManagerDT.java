package oracle.ide.resourcebundle;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ide.model.Project;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;

/**
 * Stand-in for the IDE's bundle manager: reads a project folder's bundles.
 */
public class ResourceBundleManagerDT
{
  public static ResourceBundleManagerDT getResourceBundleManager()
  {
    return new ResourceBundleManagerDT();
  }

  public ResourceBundleWrapper getBundle(Project project, String bundleId, boolean unused)
  {
    try
    {
      URL[] folder={ project.directory.toURI().toURL() };
      return new ResourceBundleWrapper(ResourceBundle.getBundle(bundleId, Locale.getDefault(),
        new URLClassLoader(folder, null)));
    }
    catch (MalformedURLException | MissingResourceException e)
    {
      return null;
    }
  }
}
