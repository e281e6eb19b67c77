/*
 * Translator that ignores its context and metadata and always returns null.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;

/**
  translator that produces no translated value
 */
public class TxIdentity implements UserSelectionTranslator
{

public Object translate( final WizardContext context, final Hashtable metadata)
{
    return null;
}


}
