package oracle.ide;

/**
 * Stand-in for the IDE's add-in type.
 */
public interface Addin
{
  void initialize();
}
