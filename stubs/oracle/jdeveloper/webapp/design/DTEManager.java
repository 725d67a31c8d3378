package oracle.jdeveloper.webapp.design;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.ide.util.MetaClass;

/**
 * Stand-in for the design-time engine's manager.
 */
public final class DTEManager
{
  private static final DTEManager INSTANCE=new DTEManager();
  public final List<URL> suppressedEntries=new ArrayList<URL>();
  public final List<MetaClass> providers=new ArrayList<MetaClass>();

  public static DTEManager getInstance()
  {
    return INSTANCE;
  }

  public void suppressClassPathEntry(URL entry)
  {
    suppressedEntries.add(entry);
  }

  public void registerELContextObjectProvider(MetaClass provider)
  {
    providers.add(provider);
  }
}
