package oracle.ide.model;

import java.io.File;

/**
 * Stand-in for an IDE project: the folder its bundles are read from.
 */
public class Project
{
  public final File directory;

  public Project(File directory)
  {
    this.directory=directory;
  }
}
