// Stand-in for the host IDE's oracle.ide.wizard WizardManager: a plain version of what the project's code uses.
package oracle.ide.wizard;

public class WizardManager
{
    public static Object /*CHAIN:registerWizard*/ getInstance()
    {
        return null;
    }
}
