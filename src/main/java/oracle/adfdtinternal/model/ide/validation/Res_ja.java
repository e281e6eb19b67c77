package oracle.adfdtinternal.model.ide.validation;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese resources for the validation rule actions.<p>
 */
public final class Res_ja
  extends ArrayResourceBundle
{
  /** String enum for a resource key "EDIT_RULE" */
  public static final int EDIT_RULE = 0;
  /** String enum for a resource key "VALIDATION_RULES_EDITOR" */
  public static final int VALIDATION_RULES_EDITOR = 1;

  protected Object[] getContents()
  { return contents; }

  /**
   * Positions must match the key indices in Res: entry 0 is EDIT_RULE, entry 1 is
   * VALIDATION_RULES_EDITOR.
   */
  private static final Object[] contents =
  {
    "\u691c\u8a3c\u30eb\u30fc\u30eb\u306e\u7de8\u96c6...",
    "\u691c\u8a3c\u30eb\u30fc\u30eb\u30fb\u30a8\u30c7\u30a3\u30bf"
  };
}
