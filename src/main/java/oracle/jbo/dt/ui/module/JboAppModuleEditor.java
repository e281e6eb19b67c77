package oracle.jbo.dt.ui.module;

import oracle.jbo.dt.objects.JboAppModule;

/**
 * Implemented by the wizards and editors that edit an application module and host its
 * remote platform pages (PlatformUI).
 */
public interface JboAppModuleEditor
{
  /**
   * The application module being edited (a working copy when editing).
   */
  public JboAppModule getCurrentAppModule();

  /**
   * The application module as it was before editing; null when a new one is created.
   */
  public JboAppModule getOriginalAppModule();
}
