package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Remote tab of the AM editor; its only content is one EJB remote panel.
 */
public class AmeRemotePage extends JeoEditorPage
{
    protected AmeRemote             mEjbPanel;  // AmeEjbRemote Panel For current Application Module object
    static boolean bInListSelect = false;

	public AmeRemotePage(JeoBaseEditor editor)
	{
		super(editor);
		try
		{
			jbInit();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Initialize all the GUI for the panel
	 */
	protected void jbInit() throws Exception {
		// Set layout and add child panels
		VerticalFlowLayout layout = new VerticalFlowLayout(0, 5, 15, true, true);
		setLayout(layout);
		
		mEjbPanel = new AmeEjbRemote(this);
		mEjbPanel.setPageHeader(true);
		add(mEjbPanel);
	}

	/**
	 * Refresh the panel's contents through the remote sub-panel
	 */
	protected void refreshPanel() {
		// mObject must be a JboAppModule, because populateRemoteList casts it.
		populateRemoteList(mObject);
	}

	/**
	 * Return the Panel Name 
	 */
	public String getPanelName() { 
    	return Res.getString(Res.AM_REMOTE); 
	}

	/**
	 * Return the EJB platform if there is one, otherwise the application module
	 */
	protected JboNamedObject getSelectedObject() {
		JboDeployPlatform platform = ((JboAppModule)mObject).getEjbPlatform();
		// The EJB platform is preferred when there is one; otherwise the AM itself is returned.
		return (platform != null ? (JboNamedObject)platform : (JboNamedObject)mObject);
	}
		
	/**
	 * The selection in the object browser has come to this panel
	 * Update the panel with the object in the object browser
	 */
	public void populateRemoteList(JboBaseObject object) {
		// get lists of remote interfaces in object and populate
		//  their respective tables.
		mEjbPanel.populate((JboAppModule)object);
	}

	/**
	 * Nothing to deselect on this page
	 */
	protected void deSelectList() {
	}



}
