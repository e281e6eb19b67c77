// Stand-in for the host IDE's wizard: re-entrant wizard: a wizard whose pages may be visited in any order once shown.
package oracle.bali.ewt.wizard;

public class ReentrantWizard extends BaseWizard
{
}
