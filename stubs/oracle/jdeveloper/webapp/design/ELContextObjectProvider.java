package oracle.jdeveloper.webapp.design;

import javax.servlet.ServletRequest;

/**
 * Stand-in for the design-time engine's EL variable hook.
 */
public interface ELContextObjectProvider
{
  void updateELContextObjects(ServletRequest servletRequest, ClassLoader webAppClassLoader);
}
