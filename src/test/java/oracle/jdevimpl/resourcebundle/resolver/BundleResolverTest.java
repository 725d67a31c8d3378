/*
 * Checks four things. initialize suppresses the add-in's jar under the IDE home and registers the
 * adfBundle provider. The adfBundle map loads a bundle on its first lookup and keeps it for the
 * rest of the request. The caller's context class loader is restored after a failing lookup. The
 * extension name resolves in English and Japanese.
 */
package oracle.jdevimpl.resourcebundle.resolver;

import static org.junit.Assert.*;

import java.net.URL;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletRequest;

import oracle.ide.model.Project;
import oracle.jdeveloper.webapp.design.DTEManager;

import org.junit.Test;

/**
 * Tests the start-up, the adfBundle variable and the extension's name.
 */
public class BundleResolverTest
{
  @Test
  public void startUpSuppressesJarAndRegistersProvider()
    throws Exception
  {
    // The Ide stub returns this property as the home folder, so the suppressed jar is expected at
    // /opt/ide/jlib/bundleresolver.jar.
    System.setProperty("ide.home", "/opt/ide");
    new BundleResolverAddin().initialize();
    var dteManager=DTEManager.getInstance();
    // DTEManager is a singleton whose lists persist between tests, so contains and get(0) still
    // hold if initialize has already run.
    assertTrue(dteManager.suppressedEntries.contains(new URL("file:/opt/ide/jlib/bundleresolver.jar")));
    assertTrue(dteManager.providers.get(0).newInstance() instanceof ADFBundleELContextObjectProvider);
  }

  private static Map<String, Map<String, String>> adfBundle(Project project)
  {
    ServletRequest request=HostExample.newRequest(project);
    new ADFBundleELContextObjectProvider().updateELContextObjects(request, null);
    // The cast is unchecked; it assumes each bundle id maps to a map from keys to strings.
    return (Map<String, Map<String, String>>)request.getAttribute("adfBundle");
  }

  @Test
  public void adfBundleReadsEachBundleOncePerRequest()
    throws Exception
  {
    var folder=Files.createTempDirectory("project");
    Files.writeString(folder.resolve("B.properties"), "k=old");
    var project=new Project(folder.toFile());
    var adfBundle=adfBundle(project);
    assertEquals("old", adfBundle.get("B").get("k"));
    // Both a null id and an id with no properties file give null rather than throwing.
    assertNull(adfBundle.get(null));
    assertNull(adfBundle.get("Later"));
    Files.writeString(folder.resolve("Later.properties"), "k=v");
    // Later was missing two lines earlier yet loads now, so a failed lookup is not remembered.
    assertEquals("v", adfBundle.get("Later").get("k"));
    Files.writeString(folder.resolve("B.properties"), "k=new");
    // Rewriting B leaves this map unchanged because a loaded bundle is kept for the request; the
    // next line shows that a new request rereads the file.
    assertEquals("old", adfBundle.get("B").get("k"));
    assertEquals("new", adfBundle(project).get("B").get("k"));
  }

  @Test
  public void callersContextLoaderComesBackWhenLookupThrows()
  {
    ClassLoader callers=new ClassLoader() {};
    Thread.currentThread().setContextClassLoader(callers);
    // A Project with a null folder makes the bundle lookup throw, so the test can check that the
    // provider restores the caller's loader even on failure.
    assertThrows(NullPointerException.class, () -> adfBundle(new Project(null)).get("B"));
    assertSame(callers, Thread.currentThread().getContextClassLoader());
  }

  @Test
  public void extensionNameInEnglishAndJapanese()
  {
    String base="oracle.jdevimpl.resourcebundle.resolver.res.BundleResolverExtension";
    // The English check assumes the default locale is not Japanese, because getBundle tries the
    // default locale before it falls back to the base bundle.
    assertEquals("Design Time Resource Bundle Variable Resolver",
      ResourceBundle.getBundle(base, Locale.ENGLISH).getString("EXTENSION_NAME"));
    assertEquals("デザインタイム・リソース・バンドル変数リゾルバ",
      ResourceBundle.getBundle(base, Locale.JAPANESE).getString("EXTENSION_NAME"));
  }
}
