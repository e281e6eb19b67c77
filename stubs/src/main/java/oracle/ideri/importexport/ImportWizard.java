// Stand-in for the host IDE's import wizard: an entry of File > Import with its name, icon and action.
package oracle.ideri.importexport;

import javax.swing.Icon;

import oracle.ide.Context;

public interface ImportWizard
{
    String getImportWizardName(Context context);

    Icon getImportWizardIcon(Context context);

    String getImportWizardTooltipText(Context context);

    boolean isAvailableAsImportWizard(Context context);

    boolean invokeImportWizard(Context context, String[] params);
}
