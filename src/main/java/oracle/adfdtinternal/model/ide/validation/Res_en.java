package oracle.adfdtinternal.model.ide.validation;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en
  extends ArrayResourceBundle
{
  /** String enum for a resource key "EDIT_RULE" */
  public static final int EDIT_RULE = 0;
  /** String enum for a resource key "VALIDATION_RULES_EDITOR" */
  public static final int VALIDATION_RULES_EDITOR = 1;

  protected Object[] getContents()
  { return contents; }

  /**
   * Same order as Res: entry 0 is EDIT_RULE, entry 1 is VALIDATION_RULES_EDITOR.
   */
  private static final Object[] contents =
  {
    "Edit Validation Rule...",
    "Validation Rules Editor"
  };
}
