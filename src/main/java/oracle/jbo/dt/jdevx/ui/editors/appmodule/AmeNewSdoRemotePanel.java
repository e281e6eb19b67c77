package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.module.SDOServiceUI;

/**
 * Wizard page panel for adding new SDO service interfaces
 */
class AmeNewSdoRemotePanel extends SDOServiceUI {
	/**
	 * Class Constructor
	 */
    public AmeNewSdoRemotePanel(JboAppModule am) {
        super(am);
    }
	/**
	 * before leave the panel, set selected custom remotes to the am
	 */
	public boolean leave(int fromWhere) {
		// combine the existing remote types with those selected in this panel
        int selectType  = mAppModule.getRemoteType();
			// Bitwise OR can only add types, never clear them: 0b001 | 0b100 gives 0b101.
			selectType |= getRemoteType();

        // set new selected custom remotes back to original am
        mAppModule.setRemoteType(selectType, false);

        // The result of the superclass decides whether the panel may be left.
        return super.leave(fromWhere);
	}
}
