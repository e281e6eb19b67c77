/*
 * Opens a one-page dialog around a new LibrariesPanel so the user can pick libraries, then returns
 * the names chosen. showlibrary wraps each library list from JLibraryManager in a ListWrapper and
 * hands the wrappers to the inner panel. It runs the dialog with LocalChangeListener, which vetoes
 * a change when that panel fails to commit. Only when the dialog returns true are the wrappers
 * committed and the selected names collected.
 */
package oracle.jbo.dt.ui.entity;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.LibraryList;
import oracle.jdeveloper.library.ListWrapper;
import oracle.jdevimpl.library.LibrariesPanel;
import oracle.jdevimpl.library.LibraryPanel;

/**
 * Provides the validation related library panel which views the library.
 */
public class ValidatorLibraryPanel extends LibrariesPanel {
    public ValidatorLibraryPanel() {
    }

    /**
     * Returns null when the dialog returns false or the panel has no selection; otherwise it
     * returns one name per selected library, in selection order.
     */
    public String[] showlibrary() {
        LibraryList[] builtInLists =
            JLibraryManager.getAllLibraryLists();
        final LibraryList[] libLists = new LibraryList[builtInLists.length];
        Library[] libraryNames = null;
        LibrariesPanel libPanel = null;
        String[] strLibraryName = null;
        // The panel works on these wrappers; commit is called on them only after the dialog
        // returns true.
        ListWrapper[] copies = new ListWrapper[builtInLists.length];

        System.arraycopy(builtInLists, 0, libLists, 0, builtInLists.length);

        for (int i = 0; i < libLists.length; i++)
            copies[i] = new ListWrapper(libLists[i]);

        final LocalChangeListener LISTENER = new LocalChangeListener();
        libPanel = new LibrariesPanel();
        libPanel.setSplit(
            false);
        libPanel.initPanel(copies);
        // Must be set before runDialog, because the listener's veto check calls this panel's
        // commitChanges.
        LISTENER._panel = libPanel;

        int libraryPanel_id = 7;
        if (OnePageWizardDialogFactory.runDialog(this, libPanel, null, Res.getString(Res.LIBRARYPICKER_SELECTLIBARARY), libraryPanel_id, LISTENER)) {
            // Takes the lists back from the panel rather than reusing the local array, then
            // commits each one.
            copies = libPanel.getLibraryLists();
            for (int i = 0; i < copies.length; i++)
                copies[i].commit(true);

            libraryNames = libPanel.getSelection();

            if (libraryNames != null) {
                strLibraryName = new String[libraryNames.length];

                for (int i = 0; i < libraryNames.length; i++)
                    strLibraryName[i] = libraryNames[i].getName();
            }

            try {
                commitChanges();
            } catch (Exception e) {
                ;
            }
        }
        return strLibraryName;
    }

    /** This class listens for veto changes and throws PropertyVetoExceptions
     * when the panel fails to commit its changes.
     */
    private static final class LocalChangeListener
        implements VetoableChangeListener {
        private LibraryPanel  _panel;
        private boolean _vetoThrown;

        @Override
        public void vetoableChange(final PropertyChangeEvent e)
            throws PropertyVetoException {
            // After a veto, the next event passes without a commit check and the flag is cleared,
            // so a failing commit cannot throw twice in a row.
            if ( _vetoThrown ) {
                _vetoThrown = false; // clear the flag after throwing one exception
                return;
            }

            if ( !_panel.commitChanges() ) {
                _vetoThrown = true;
                throw new PropertyVetoException(null, e);
            }
        }

    }
}
