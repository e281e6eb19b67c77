// Stand-in for the host IDE's wizard: wizard: the standard wizard panel.
package oracle.bali.ewt.wizard;

public class Wizard extends BaseWizard
{
}
