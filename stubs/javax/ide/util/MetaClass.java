package javax.ide.util;

/**
 * Stand-in for the IDE's lazy class reference.
 */
public final class MetaClass
{
  private final ClassLoader loader;
  private final String className;

  public MetaClass(ClassLoader loader, String className)
  {
    this.loader=loader;
    this.className=className;
  }

  public Object newInstance()
    throws ReflectiveOperationException
  {
    return Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
  }
}
