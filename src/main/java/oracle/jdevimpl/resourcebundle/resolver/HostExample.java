/*
 * Runs the add-in outside the IDE, with a project folder and bundle ids as arguments. It reads
 * META-INF/extension.xml, prints the name and owner from the bundle class that file names, then
 * creates and initializes the add-in class it names. It prints the class-path entries that were
 * suppressed in the shared DTEManager. It then builds a fake request holding a Project for the
 * folder and lets every registered provider add its EL objects to it. Finally it prints the value
 * stored under the provider's bundle variable name for each remaining argument.
 */
package oracle.jdevimpl.resourcebundle.resolver;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.ide.util.MetaClass;
import javax.servlet.ServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.Addin;
import oracle.ide.model.Project;
import oracle.jdeveloper.webapp.design.DTEManager;
import oracle.jdeveloper.webapp.design.ELContextObjectProvider;

import org.w3c.dom.Element;

/**
 * The start: the host's part, for a project folder and bundle ids given as arguments.
 */
public final class HostExample
{
  public static void main(String[] args)
    throws Exception
  {
    // The manifest must be on the class path; a missing resource gives a null stream, and parse
    // rejects it.
    Element manifest=DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(HostExample.class.getResourceAsStream("/META-INF/extension.xml")).getDocumentElement();
    ResourceBundle bundle=ResourceBundle.getBundle(manifest.getAttribute("rsbundle-class"));
    for (String element : new String[] { "name", "owner" })
    {
      // item(0) takes the first element with that tag; if there is none, item returns null and
      // getAttribute throws NullPointerException.
      Element key=(Element)manifest.getElementsByTagName(element).item(0);
      System.out.println(element + ": " + bundle.getString(key.getAttribute("rskey")));
    }
    // The text of the addin element must be a fully qualified class name with a no-argument
    // constructor.
    String addin=manifest.getElementsByTagName("addin").item(0).getTextContent();
    ((Addin)Class.forName(addin).getDeclaredConstructor().newInstance()).initialize();
    // initialize must run before this line and the provider loop below, because those read the
    // lists that the add-in filled in the DTEManager singleton.
    System.out.println("suppressed: " + DTEManager.getInstance().suppressedEntries);

    // args[0] is the project folder; running with no arguments throws
    // ArrayIndexOutOfBoundsException here.
    ServletRequest request=newRequest(new Project(new File(args[0])));
    for (MetaClass provider : DTEManager.getInstance().providers)
    {
      ((ELContextObjectProvider)provider.newInstance())
        .updateELContextObjects(request, HostExample.class.getClassLoader());
    }
    // If no provider stored this attribute, the map is null, and the loop below throws as soon as
    // any bundle id is given.
    var adfBundle=(Map<?, ?>)request.getAttribute(ADFBundleELContextObjectProvider.BUNDLE_VARIABLE_NAME);
    for (int i=1; i < args.length; i++)
    {
      System.out.println(args[i] + ": " + adfBundle.get(args[i]));
    }
  }

  /**
   * Builds a proxy in which getAttribute reads a plain map and any other method puts its first two
   * arguments into that map. The project is stored under Project's class name. Calls with fewer
   * than two arguments would fail on a[1].
   */
  static ServletRequest newRequest(Project project)
  {
    var attributes=new HashMap<Object, Object>();
    attributes.put(Project.class.getName(), project);
    return (ServletRequest)Proxy.newProxyInstance(ServletRequest.class.getClassLoader(),
      new Class<?>[] { ServletRequest.class }, (proxy, method, a) ->
        method.getName().equals("getAttribute") ? attributes.get(a[0]) : attributes.put(a[0], a[1]));
  }
}
