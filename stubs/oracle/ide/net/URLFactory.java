package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Stand-in for the IDE's URL helper.
 */
public final class URLFactory
{
  public static URL newDirURL(String directory)
  {
    return newURL(null, new File(directory).toURI().toString().replaceFirst("/?$", "/"));
  }

  public static URL newURL(URL base, String spec)
  {
    try
    {
      return new URL(base, spec);
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(e);
    }
  }
}
