/*
 * Chooses one wizard sequence out of an array given at construction: setSequenceIndex stores an
 * index, chooseSequence returns the array entry at that index, and rechooseSequence only hands on
 * to the superclass.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import oracle.bali.ewt.wizard.dWizard.DynamicSequence2;
import oracle.bali.ewt.wizard.dWizard.WizardSequence2;

public class DynamicSequencer extends DynamicSequence2
{
    public DynamicSequencer(WizardSequence2[] sequence)
    {
        super();
        _sequence = sequence;
    }
    
    public void setSequenceIndex(int sequence)
    {
        // The index is not checked here; an index outside the array fails only when chooseSequence
        // reads the array.
        _currentSelection = sequence;   
    }
    
    public void rechooseSequence()
    {
        super.rechooseSequence();
    }

    protected WizardSequence2 chooseSequence()
    {
        return _sequence[_currentSelection];
    }
    
    private WizardSequence2[] _sequence; 
    private int _currentSelection = 0;
}
