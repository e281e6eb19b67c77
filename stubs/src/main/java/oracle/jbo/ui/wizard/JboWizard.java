// Working replacement for the business components runtime's wizard base: what its pages and finish page ask of the wizard dialog that shows them (the dialog itself is built by the subclass).
package oracle.jbo.ui.wizard;

import java.awt.Frame;
import java.util.ArrayList;

import oracle.jbo.def.NamedObject;

public abstract class JboWizard
{
  private final Frame mParentFrame;
  private final boolean mModal;

  public JboWizard(Frame parentFrame, String wizardName, boolean bModal)
  {
    mParentFrame = parentFrame;
    mModal = bModal;
  }

  public Frame getParentFrame()
  {
    return mParentFrame;
  }

  public boolean isModal()
  {
    return mModal;
  }

  /**
   * The name the wizard is known by (summary tree top, persisted settings).
   */
  public abstract String getWizardName();

  /**
   * The pages of the wizard, in order.
   */
  public abstract ArrayList getPanelList();

  /**
   * The object the pages create or edit; each page gets it in enter, onFinish and onCancel.
   */
  public abstract NamedObject getObject();
}
