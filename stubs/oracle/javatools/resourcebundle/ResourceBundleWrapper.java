package oracle.javatools.resourcebundle;

import java.util.ResourceBundle;
import java.util.Set;

/**
 * Stand-in for the IDE's bundle wrapper.
 */
public class ResourceBundleWrapper
{
  private final ResourceBundle bundle;

  public ResourceBundleWrapper(ResourceBundle bundle)
  {
    this.bundle=bundle;
  }

  public Set<String> keySet()
  {
    return bundle.keySet();
  }

  public String getString(String key)
  {
    return bundle.getString(key);
  }
}
