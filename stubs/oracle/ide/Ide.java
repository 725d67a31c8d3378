package oracle.ide;

/**
 * Stand-in for the IDE: its home is the property ide.home.
 */
public final class Ide
{
  public static String getOracleHomeDirectory()
  {
    return System.getProperty("ide.home");
  }
}
