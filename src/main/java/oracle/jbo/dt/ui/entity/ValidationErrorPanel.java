/*
 * Edits a validator's failure message, severity and message parameters inside a CardLayout with
 * two cards. The common card holds one message text area whose {token} placeholders are parsed
 * into a name/value table as the user types. The expression card holds a table of bundle id,
 * message id and text rows whose tokens feed a second parameter table. initialize loads a
 * BaseValidator, the user edits, and saveErrorInfo writes text, ids, severity and parameter
 * expressions back. setResourceOwner must be called before messages or the resource chooser are
 * used, because several paths dereference the owner; apostrophes are shown single and stored
 * doubled.
 */
package oracle.jbo.dt.ui.entity;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ide.resourcebundle.ResourceBundleKey;
import oracle.ide.resourcebundle.ResourceBundleKeyChooser;
import oracle.ide.resourcebundle.ResourceBundleManagerDT;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDTExpressionValidator;
import oracle.jbo.dt.objects.JboDTUniquePKValidator;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.ui.main.controls.DtcTextArea;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ExpressionConverterManager;
import oracle.jbodt.common.ExpressionValidatorInterface;
import oracle.jbodt.common.ResourceOwner;

/**
 * Listens to the common card's text document so its parameter table is rebuilt, and to the message
 * table's selection through valueChanged.
 */
public class ValidationErrorPanel
    extends JPanel
    implements DocumentListener, ListSelectionListener {

  private JRadioButton errorRB;
  private JRadioButton warningRB;
  /**
   * errorRB and warningRB share this group so only one severity is selected at a time; getSeverity
   * maps the warning button to 1 and the error button to 0.
   */
  private ButtonGroup radioGrp = new ButtonGroup();
  private CardLayout cardLayout = new CardLayout();
  private JTextArea errMsgTxt;
  private JLabel errMsgLabel;
  private JPanel errorParamsPanel = new JPanel();
  private JScrollPane paramTablePane = new JScrollPane();
  private JTable paramTable = new JTable();
  private JLabel warningLabel;
  private JTable messageTable = null;
  private JTextField nameTextBox = new JTextField("");
  private JTextField valueTextBox = new JTextField("");
  private JButton addButton = new JButton();
  private JButton updateButton = new JButton();
  private JButton removeButton = new JButton();
  /**
   * True while the expression card is shown; it decides whether hasErrorMessages and
   * closeMsgTableCellEditorIfReq look at the message table or at the text area.
   */
  private boolean bMultiErrorMessageMode = false;
  private String[] messages =
    { Res.getString(Res.MULTI_MESSAGE_BUNDLE_ID),
      Res.getString(Res.MULTI_MESSAGE_ID_TBL),
      Res.getString(Res.MULTI_MESSAGE_STRING_TBL) };
  /**
   * Backs the expression card's message table: column 0 is the bundle id, column 1 the message id
   * and column 2 the message text, and every row read in this class relies on that order.
   */
  private MsgTableModel msgTableModel = new MsgTableModel(messages, 0);
  private String[] columnNames =
  { Res.getString(Res.PARAM_NAME),
    Res.getString(Res.PARAM_VALUE) };
  /**
   * Parameter table of the common card, with the name in column 0 and the expression in column 1;
   * both columns are editable.
   */
  private DefaultTableModel paramTableModel =
    new DefaultTableModel(columnNames, 0) {
      public boolean isCellEditable(int rowIndex, int columnIndex) {
        return true;
      }
    };
  /**
   * Parameter table of the expression card; only the expression column is editable, because names
   * come from the message tokens.
   */
  private DefaultTableModel paramTableModel1 =
    new DefaultTableModel(columnNames, 0) {
      public boolean isCellEditable(int rowIndex, int columnIndex) {
        return (columnIndex > 0);
      }
    };
  private javax.swing.JLabel paramLabel;
  /**
   * Compiled from MATCH_TOKEN_STRING during construction; every token scan reuses it and
   * overwrites mTokenMatcher.
   */
  private java.util.regex.Pattern mTokenPattern = null;
  private java.util.regex.Matcher mTokenMatcher = null;
  private javax.swing.JLabel paramLabel1;
  private javax.swing.JLabel warningLabel1;
  private javax.swing.JScrollPane paramTablePane1 = new JScrollPane();
  private javax.swing.JTable paramTable1 = new JTable();
  /**
   * Action markers passed to validateMessageId to choose between the add rule and the update rule.
   */
  private final String strAdd = "Add";
  private final String strUpdate = "Update";
  private ResourceOwner mResOwner = null;
  private String mResourceBundleId = null;
  private JButton _invokeResourceSelectorButton = new JButton();
  private PropertyStorage _project;
  /**
   * Key picked in the common card's resource chooser; when it is set, saveErrorInfo takes the
   * message id from it.
   */
  private ResourceBundleKey _resourceBundleKey = null;
  private ExpressionConverterManager convertorManager = null;
  private AddAction mAddAction = null;
  private DeleteAction mDeleteAction = null;
  private SearchAndAddAction mSearchAndAddAction = null;

  /**
   * Matches a brace pair that holds only word characters and whitespace, e.g. {minValue} or {max
   * len}; {a-b} does not match.
   */
  private static final String MATCH_TOKEN_STRING = "\\{[\\w\\s]*\\}";
  private static final String COMMON_PANE_STRING = "COMMON_PANE";
  private static final String EXPR_VAL_STRING = "EXPR_VAL";
  private JPanel severityPanel = null;
  private JPanel commonPanel = new JPanel();
  private JPanel exprPanel = new JPanel();
  /**
   * Cleared by MessagesTable.editingStopped when a message id edit is rejected, and reported back
   * by closeMsgTableCellEditorIfReq.
   */
  private boolean bValidMsgTable = true;
  /**
   * Message id shown in the common card's label, taken from the loaded validator or from the
   * chooser.
   */
  private String mErrorMessageKey = null;
  private boolean mIsCustomizationMode = false;
  /**
   * True when initialize received no validator; in customization mode it separates editing an
   * existing message (add and delete off) from creating one.
   */
  private boolean mCreateMode = true;

  /**
   * Appends a message row in the owner's bundle with a fresh id and placeholder text, rebuilds the
   * parameters and selects the new row. It is enabled only when allowsCreateResource allows it.
   */
  class AddAction extends AbstractAction {
    AddAction() {
      super("Add", DtuImageLoader.getImageIcon("add.png"));
      updateState();
    }


    public void actionPerformed(ActionEvent e) {
      // Asks the owner for its bundle with the false flag first and falls back to the true flag
      // when none comes back; mResOwner must already be set.
      ResourceBundleWrapper bundle =
          mResOwner.getResourceBundleWrapper(false);
      if(bundle == null) {
        bundle =
            mResOwner.getResourceBundleWrapper(true);
      }
      // The placeholder text "ResourceString" fills column 2 until the user edits it. The new
      // row's text may add tokens, so the parameter table is rebuilt before the row is selected.
      msgTableModel.insertRow(msgTableModel.getRowCount(),
                              new Object[] { bundle.getBundleId(),
                              getUniqueErrorId(),
                              "ResourceString" });
      multiErrMsgInsertUpdateAction();
      int lastRow = msgTableModel.getRowCount() - 1;
      messageTable.getSelectionModel().setSelectionInterval(lastRow, lastRow);
    }

    /**
     * Candidates run "errorId", "errorId1", "errorId2" and so on. The first candidate found
     * neither in the message id column nor in the owner's bundle is returned. A
     * MissingResourceException from the bundle ends the search with the current candidate.
     */
    private String getUniqueErrorId() {
      String mErrorMessageId = "errorId";
      int counter = 1;
      String tempId = mErrorMessageId;
      int rowCount = messageTable.getRowCount();
      ArrayList<String> errorIds = new ArrayList<String>();
      for (int i = 0; i < rowCount; i++) {
        errorIds.add((String)messageTable.getModel().
                     getValueAt(i, 1));
      }
      // The counter keeps climbing across both loops. E.g. with errorId and errorId1 in the table,
      // this loop ends at errorId2 with counter 3. If the bundle already holds errorId2, the
      // second loop moves on to errorId3.
      while (errorIds.contains(tempId)) {
        tempId = new StringBuffer(mErrorMessageId).append(new Integer(counter).
              toString()).toString();
        counter++;
      }
      if(mResOwner != null) {
        ResourceBundleWrapper m_ResourceWrapper = mResOwner.getResourceBundleWrapper(false);
        if(m_ResourceWrapper != null) {
          try {
            while(m_ResourceWrapper.getString(tempId)!= null){
              tempId = new StringBuffer(mErrorMessageId).append(new Integer(counter).
              toString()).toString();
              counter++;
            }
          }
          catch (MissingResourceException mre) {
          }
        }
      }
      return tempId;
    }

    void updateState() {
      setEnabled(allowsCreateResource());
    }
  }

  /**
   * Deletes the selected message rows, then cancels any open edit in the parameter table. It is
   * enabled only while at least one row is selected.
   */
  class DeleteAction extends AbstractAction {
    DeleteAction() {
      super("Delete", DtuImageLoader.getImageIcon("delete.png"));
      updateState();
    }


    public void actionPerformed(ActionEvent e) {
      deleteAction_actionPerformed();
      // Cancel, not stop: an edit on a parameter row that may just have been removed is discarded
      // instead of being written back.
      closeCellEditors(false,paramTable1);
    }

    void updateState() {
      int[] sels = messageTable == null ? null : messageTable.getSelectedRows();
      setEnabled(sels != null && sels.length > 0);
    }
  }

  /**
   * Open message edits are cancelled first, so the row indices and texts read below are those held
   * in the model.
   */
  private void deleteAction_actionPerformed() {
    closeCellEditors(false,messageTable);
    int[] sels = messageTable.getSelectedRows();
    if (sels != null && sels.length > 0) {
      StringBuffer errorMessageString = new StringBuffer("");
      // Rows are removed from the highest selected index down, and getSelectedRows is ascending,
      // so the remaining indices stay valid. E.g. for the selection {1,3}, row 3 goes first and
      // then row 1. The removed texts are joined with spaces for removeStaleParams.
      for (int i = sels.length; i > 0; i--) {
        errorMessageString.
            append((String)((DefaultTableModel)messageTable.
                                    getModel()).
                            getDataVector().
                            elementAt(sels[i - 1]).
                   elementAt(2));
        errorMessageString.append(" ");
        ((DefaultTableModel)messageTable.getModel()).removeRow(sels[i - 1]);
      }
      // With no messages left, every parameter row is dropped and the warning is cleared.
      // Otherwise only parameters whose tokens no longer appear in any remaining message are
      // removed.
      if (messageTable.getRowCount() <= 0) {
        int paramCount = paramTable1.getRowCount();
        while (paramCount > 0) {
          ((DefaultTableModel)paramTable1.getModel()).removeRow(--paramCount);
        }
        warningLabel1.setText("");
        return;
      } else {
        removeStaleParams(errorMessageString.toString());
      }
    }

    if (messageTable.getRowCount() == 0) {
      int paramCount = paramTable1.getRowCount();
      while (paramCount > 0) {
        ((DefaultTableModel)paramTable1.getModel()).removeRow(--paramCount);
      }
      warningLabel1.setText("");
    }
  }

  /**
   * Picks a key from a resource bundle and adds it as a message row, or replaces the selected row
   * in customization edit mode. updateState enables it only for a single selected row. Outside
   * customization mode, neither the constructor nor updateMessageButtons calls updateState, so the
   * action keeps the AbstractAction default of enabled.
   */
  class SearchAndAddAction extends AbstractAction {
    SearchAndAddAction() {
      super("Update", OracleIcons.getIcon("lov.png"));
      if (mIsCustomizationMode){
      updateState();
      }
    }

    public void actionPerformed(ActionEvent e) {
      ResourceBundleKey rbk = displayResourceBundleChooser();
      if (rbk != null) {
        if (convertorManager == null) {
          convertorManager = ExpressionConverterManager.getConvertorManager();
        }
        String key = rbk.getKey();
        String errorMessage = rbk.getText();
        // A lone apostrophe in the bundle text is doubled, and the user is warned when that
        // changes the text. convert is then applied before the text is stored.
        String correctedErrorMessage =
            addClosingApostropheIfRequired(errorMessage);
        if (!errorMessage.equals(correctedErrorMessage)) {
          showAddingApostripheWarning();
        }
        String msgtxt = convertorManager.convert(correctedErrorMessage);
        // The key must not already appear in the message id column of the message table.
        if (validateMessageId(key, strAdd)) {
        // Replacement: deleteAction_actionPerformed removes the current selection, and the new row
        // is inserted at the index of the first selected row so that it takes the old row's place.
        if (mIsCustomizationMode && !mCreateMode){
          int selectedRow = messageTable.getSelectedRow();
          deleteAction_actionPerformed();
         	msgTableModel.insertRow(selectedRow,
                                  new Object[] { rbk.getBundleId(), key,
                                  msgtxt });
          multiErrMsgInsertUpdateAction();
          messageTable.getSelectionModel().setSelectionInterval(selectedRow,
              selectedRow);
        } else {
          msgTableModel.insertRow(msgTableModel.getRowCount(),
                                  new Object[] { rbk.getBundleId(), key,
                                  msgtxt });
          multiErrMsgInsertUpdateAction();
          int lastRow = msgTableModel.getRowCount() - 1;
          messageTable.getSelectionModel().setSelectionInterval(lastRow,
              lastRow);
        }
        }
      }
    }

    void updateState() {
      int[] sels = messageTable == null ? null : messageTable.getSelectedRows();
      setEnabled(sels != null && sels.length == 1);
    }
  }

  /**
   * Order matters here. The severity panel must exist before either card adds it, and
   * initializeCommonPane creates errMsgTxt before showCommonErrorMessagePane enables it. The
   * common card is shown first.
   */
  public ValidationErrorPanel() {
    mIsCustomizationMode = JdvIde.isCustomizationMode();
    setLayout(cardLayout);
    initSeverityPanel();
    initializeExpValPane();
    initializeCommonPane();
    showCommonErrorMessagePane();
  }

  /**
   * Appends one row per entry and never clears existing rows. A key that is a resource EL
   * expression supplies its own bundle id and bare key. Any other key gets the owner's default
   * bundle id, or null when the owner has no bundle. Doubled apostrophes are halved for display,
   * e.g. it''s shows as it's. Row order follows HashMap iteration order, and mResOwner must be set
   * when the map is non-empty.
   */
  protected void setMultiErrorMessages(java.util.HashMap mErrorMessages) {
    java.util.Iterator messageIds = null;
    if (mErrorMessages != null) {
      messageIds = mErrorMessages.keySet().iterator();
    }
    if (messageIds != null && messageIds.hasNext()) {
      ResourceBundleWrapper rbw = mResOwner.getResourceBundleWrapper(false);
      String resourceBundleId = null;
      if (rbw != null) {
        resourceBundleId = rbw.getBundleId();
      }
      String bundleId = null;
      while (messageIds.hasNext()) {
        String msgId = (String)messageIds.next();
        String errorStr = (String)mErrorMessages.get(msgId);
        if (ResourceELResolver.isResKeyEL(msgId)) {
          ResourceELResolver.ResourceInfo info =
              ResourceELResolver.resolveInfo(msgId);
          bundleId = info.getBundle().getBundleId();
          msgId = info.getResKey();
        } else {
          bundleId = resourceBundleId;
        }
        errorStr = getSingleApostrophedString(errorStr);
        msgTableModel.insertRow(msgTableModel.getRowCount(),
                                new Object[] { bundleId, msgId, errorStr });
      }
    }
  }

  /**
   * In expression mode, commits an open message edit and returns false if
   * MessagesTable.editingStopped rejected the id. If no edit is open, the flag stays true. In
   * common mode it returns true without touching the table.
   */
  public boolean closeMsgTableCellEditorIfReq() {
    if (isMultiErrorMessageMode()) {
      bValidMsgTable = true;
      closeCellEditors(true,messageTable);
    } else {
      return true;
    }
    return bValidMsgTable;
  }
  
  /**
   * Commits any open edit, then maps each row's key, resolved against its bundle id through
   * ResourceELResolver.getKey, to its text with apostrophes doubled. Rows that resolve to the same
   * key collapse to the last one.
   */
  protected HashMap getMultiErrorMessages() {
    HashMap expValMessages = new HashMap();
    closeCellEditors(true,messageTable);
    int rowCount = messageTable.getRowCount();
    for (int i = 0; i < rowCount; i++) {
      String bundleId = (String)messageTable.getModel().getValueAt(i, 0);
      String key = (String)messageTable.getModel().getValueAt(i, 1);
      key = ResourceELResolver.getKey(key, bundleId, mResOwner);
      String value = (String)messageTable.getModel().getValueAt(i, 2);
      value = addClosingApostropheIfRequired(value);
      expValMessages.put(key, value);
    }
    return expValMessages;
  }

  /**
   * Loads severity, messages and parameter expressions from the validator. Expression validators
   * fill the message table. Other validators fill the text area, show the message id in the label,
   * and disable the warning choice for JboDTUniquePKValidator. Parameter rows are set last,
   * replacing the token rows that errMsgTxt.setText produced through the document listener.
   */
  public void initialize(BaseValidator validator) {
    mCreateMode = (validator) == null;
    int severity = validator.getSeverity();
    mResourceBundleId=validator.getResourceBundleId();
    if (validator instanceof ExpressionValidatorInterface) {
      warningRB.setSelected((severity == 1));
      setMultiErrorMessages((java.util.HashMap)validator.
                            getErrorMessages());
    } else {
      warningRB.setSelected((severity == 1));
      warningRB.setEnabled(!(validator instanceof JboDTUniquePKValidator));
      // With no message text, the id itself is shown in the text area, and in customization edit
      // mode the resource chooser is disabled.
      String errMsg = validator.getErrorMessage();
      ResourceUtils.resLabel(errMsgLabel, errMsgTxt, Res.getString(Res.ENTER_RULE_ERROR_));
      if(errMsg != null) {
        errMsg = getSingleApostrophedString(errMsg);
        errMsgTxt.setText(errMsg);
        ResourceUtils.resLabel(errMsgLabel, errMsgTxt, Res.format(Res.ENTER_RULE_ERROR_BRACKET,validator.getErrorMessageId()));
        mErrorMessageKey = validator.getErrorMessageId();
      } else {
        errMsgTxt.setText(validator.getErrorMessageId());
        if (mIsCustomizationMode && !mCreateMode) {
        _invokeResourceSelectorButton.setEnabled(false);
        }
      }
    // The text is editable only when the bundle allows new resources and the IDE is not in
    // customization mode. isLocalResource returns true for any id, so that term never disables it.
    errMsgTxt.setEnabled(allowsCreateResource() && isLocalResource(mResourceBundleId) && !mIsCustomizationMode); // If creating resources is not allowed, disable the message text
    }
    java.util.Map errorMsgExpressions =
      validator.getErrorMessageExpressions();
    if (errorMsgExpressions != null) {
      if (validator instanceof
          ExpressionValidatorInterface) {
        setMultiErrorMessageExpressions(errorMsgExpressions);
      } else {
        setErrorMessageExpressions(errorMsgExpressions);
      }
    }

    // updateMessageButtons does not read its argument, so null is passed; it needs the three
    // actions that the constructor already created.
    updateMessageButtons(null);
  }
  
  /**
   * Trims first, then doubles lone apostrophes, e.g. " it's " becomes it''s.
   */
  public String getErrorMessage() {
    // trim the leading / trailing spaces
     return addClosingApostropheIfRequired(errMsgTxt.getText().trim());
  }
  
  public int getSeverity() {
    int severity = 0;
      if (warningRB.isSelected()) {
        severity = 1;
      }
    return severity;
  }

  /**
   * Commits an open parameter edit before reading rows. Names map to expressions, and a duplicate
   * name keeps the value of its last row.
   */
  public java.util.Map getErrorMessageExpressions() {
    int rowCount = paramTableModel.getRowCount();
    closeCellEditors(true,paramTable);
    HashMap retList = new HashMap(rowCount);
    for (int i = 0; i < rowCount; i++) {
      retList.put(paramTableModel.getValueAt(i, 0),
                  paramTableModel.getValueAt(i, 1));
    }
    return retList;
  }

  public java.util.Map getExpValErrorMessageExpressions() {
    int rowCount = paramTableModel1.getRowCount();
    closeCellEditors(true,paramTable1);
    HashMap retList = new HashMap(rowCount);
    for (int i = 0; i < rowCount; i++) {
      retList.put(paramTableModel1.getValueAt(i, 0),
                  paramTableModel1.getValueAt(i, 1));
    }
    return retList;
  }

  /**
   * Commits any open edit, clears both parameter tables when this one has rows, then adds one row
   * per map entry.
   */
  public void setMultiErrorMessageExpressions(Map errParamsList) {
    closeCellEditors(true,paramTable1);
    if (paramTableModel1.getRowCount() > 0) {
      clearTableRows();
    }

    java.util.Iterator keys = errParamsList.keySet().iterator();
    while (keys.hasNext()) {
      Object key = keys.next();
      paramTableModel1.addRow(new Object[] { key,
                              errParamsList.get(key) });
    }
  }

  /**
   * clearTableRows empties both parameter tables, so when this table has rows, loading it also
   * drops the expression card's rows.
   */
  public void setErrorMessageExpressions(Map errParamsList) {
    closeCellEditors(true,paramTable);
    if (paramTableModel.getRowCount() > 0) {
      clearTableRows();
    }

    java.util.Iterator keys = errParamsList.keySet().iterator();
    while (keys.hasNext()) {
      Object key = keys.next();
      paramTableModel.addRow(new Object[] { key,
                             errParamsList.get(key) });
    }
  }

  /**
   * Writes bundle id, messages and severity first. If any parameter expression fails
   * validateExprList, an error dialog is shown and false is returned. In that case the values
   * written earlier are already on the validator, but its expressions are left unchanged.
   */
  boolean saveErrorInfo(BaseValidator validator,ResourceOwner resOwner) {
    setResourceBundleId(validator);
    HashMap expValMessages = getMultiErrorMessages();
    validator.setErrorMessages(expValMessages);
    validator.setSeverity(getSeverity());
    Map exprList = getExpValErrorMessageExpressions();
    if(!validateExprList(exprList)) {
      JOptionPane.showMessageDialog(this,  Res.getString(Res.INVALID_EXPR_PARAM),
                                    Res.getString(Res.EXPR_ERROR_TITLE) ,
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }

    validator.setErrorMessageExpressions(exprList);
    return true;
  }

  /**
   * Expression validators are handed to the message-table variant. With text, the id comes from a
   * chosen resource key, else from errMsgId, else stays as it is. With no text but a chosen key,
   * only the id is set. With neither but an errMsgId, the id is cleared, and the owner's string
   * for errMsgId is set to null unless another validator still uses it.
   */
  boolean saveErrorInfo(BaseValidator validator,
                              ResourceOwner resOwner, String errMsgId) {
    setResourceBundleId(validator);
    String errStr = getErrorMessage();
    if (validator instanceof JboDTExpressionValidator) {
      return saveErrorInfo(validator, resOwner);
    }
    if (errStr.length() > 0) {
      if (_resourceBundleKey != null) {
        validator.setErrorMessageId(_resourceBundleKey.getKey());
      } else if(errMsgId != null) {
        validator.setErrorMessageId(errMsgId);
      }
      validator.setErrorMessage(errStr);
    } else if (_resourceBundleKey != null) {
      validator.setErrorMessageId(_resourceBundleKey.getKey());
    } else if(errMsgId != null) {
      //Set Error Message Id to null if Error Message is deleted
      validator.setErrorMessageId(null);
      // The id was cleared on this validator just above, so isMsgIdUsed does not count this
      // validator as a user of it.
      if(!isMsgIdUsed(resOwner,errMsgId)){
        resOwner.setResourceString(errMsgId, null);
      }
      
    }
    validator.setSeverity(getSeverity());
    Map exprList = getErrorMessageExpressions();
    if(!validateExprList(exprList)) {
      JOptionPane.showMessageDialog(this,  Res.getString(Res.INVALID_EXPR_PARAM),
                                    Res.getString(Res.EXPR_ERROR_TITLE) ,
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }
    validator.setErrorMessageExpressions(exprList);
    return true;
  }

  /**
   * Scans the entity's own validators and every attribute's validators for the id; owners that are
   * not a JboEntity always report it unused.
   */
  private boolean isMsgIdUsed(ResourceOwner resOwner, String msgId){
    if(resOwner instanceof JboEntity){
      JboEntity ent=(JboEntity)resOwner;
      for(int i=0;i<ent.getValidatorsCount();i++){
        BaseValidator val = ent.getValidator(i);
        if(val.getErrorMessageId() !=null &&  val.getErrorMessageId().equals(msgId))
          return true;
      }
      for(int i=0;i<ent.getAttributeCount();i++){
        JboAttribute attr =(JboAttribute) ent.getAttribute(i);
        for(int j=0;j<attr.getValidatorsCount();j++){
          BaseValidator val = attr.getValidator(j);
          if(val.getErrorMessageId() != null && val.getErrorMessageId().equals(msgId))
            return true;
        }
      }
    }
    return false;
  }
  
  /**
   * The validator gets the panel's bundle id only when that id is non-empty and differs from the
   * owner's NodeResourceBundle id. Messages kept in the owner's default bundle therefore leave the
   * validator's bundle id untouched.
   */
  private void setResourceBundleId(BaseValidator validator) {
    String wrapperResId=null;
    if (mResOwner!=null&&mResourceBundleId != null) {
      ResourceBundleWrapper m_ResourceWrapper=mResOwner.getResourceBundleWrapper(true);
      if (m_ResourceWrapper instanceof NodeResourceBundle) {
        wrapperResId=((NodeResourceBundle)m_ResourceWrapper).getBundleId();
      }
    }
    if (mResourceBundleId != null&&mResourceBundleId.length()>0&&!mResourceBundleId.equals(wrapperResId))
      validator.setResourceBundleId(mResourceBundleId);
  }

  /**
   * Returns false at the first expression for which testTransientExpression reports something
   * non-null; an empty map passes.
   */
  boolean validateExprList(Map exprList) {
    Iterator iter = exprList.values().iterator();
    while(iter.hasNext()){
      String expr = (String)iter.next();
      if(JboVariableHelper.testTransientExpression(expr) != null) {
        return false;
      }
    }
    return true;
  }

  /**
   * Each insertion into or removal from the message text rebuilds the common card's parameter
   * table.
   */
  public void insertUpdate(DocumentEvent e) {
    insertRemoveUpdateAction();
  }

  public void removeUpdate(DocumentEvent e) {
    insertRemoveUpdateAction();

  }

  /**
   * Attribute changes do not alter the text, so there is nothing to reparse.
   */
  public void changedUpdate(DocumentEvent e) {
  }

  private void deleteAllParameters() {
    for (int i = paramTableModel.getRowCount() - 1; i >= 0; i--) {
      paramTableModel.removeRow(i);
    }
  }

  /**
   * Example: the text "{min} to {max}, not {min}" gives rows min then max, in order of first
   * appearance, with the duplicate dropped by the LinkedHashSet. Values typed earlier are carried
   * over by name. A new token starts with null, and a token no longer in the text loses its row.
   */
  private void insertRemoveUpdateAction() {
    // Based on the string parse for parameters and add to table
    // remove all text within curly braces and populate table
    // using regular expressions.
    Set<String> paramsList = new LinkedHashSet<String>();
    String parseString = errMsgTxt.getText();
    mTokenMatcher = mTokenPattern.matcher(parseString);
    while (mTokenMatcher.find()) {
      paramsList.add(stripBraces(mTokenMatcher.group(0)));
    }

    int currSize = paramTableModel.getRowCount();
    // The open edit is committed before the model is read, so a value still being typed survives
    // the rebuild.
    closeCellEditors(true,paramTable);
    Map<String, String> tokenParams = new HashMap<String, String>();
    for (int i = 0; i < currSize; i++) {
      Vector paramsRow =
          paramTableModel.getDataVector().elementAt(i);
      tokenParams.put((String)paramsRow.elementAt(0),
                      (String)paramsRow.elementAt(1));
    }
    deleteAllParameters();
    int paramCounter = 0;
    for (String param : paramsList) {
      paramTableModel.insertRow(paramCounter,
                                new Object[] { param , tokenParams.get (param) });
      paramCounter++;
    }
  }

  /**
   * Drops the leading brace and everything from the last closing brace on: {max len} becomes max
   * len, and {} becomes an empty name.
   */
  private String stripBraces(String str) {
    return str.substring(1, str.lastIndexOf("}"));
  }

  /**
   * Empties both parameter tables, removing from the last row up.
   */
  private void clearTableRows() {
    for (int i = paramTableModel.getRowCount() - 1; i >= 0; i--) {
      paramTableModel.removeRow(i);
    }
    for (int i = paramTableModel1.getRowCount() - 1; i >= 0; i--) {
      paramTableModel1.removeRow(i);
    }
  }

  /**
   * Adding severityPanel here moves it out of the common card, because a Swing component has only
   * one parent; showCommonErrorMessagePane does the reverse. The chooser button shows only when an
   * owner exists and can use bundles.
   */
  public void showMultiErrorMessagePane() {
    bMultiErrorMessageMode  = true;
    _invokeResourceSelectorButton.setVisible(mResOwner == null ? false : mResOwner.canUseResourceBundles());
    exprPanel.add(severityPanel, BorderLayout.NORTH);
    cardLayout.show(this, EXPR_VAL_STRING);
  }

  public void showCommonErrorMessagePane() {
    bMultiErrorMessageMode  = false;
    _invokeResourceSelectorButton.setVisible(mResOwner == null ? false : mResOwner.canUseResourceBundles());
    // Same enable rule as in initialize, re-evaluated each time the common card is shown.
    errMsgTxt.setEnabled(allowsCreateResource() && isLocalResource(mResourceBundleId) && !mIsCustomizationMode ); // If creating resources is not allowed, disable the message text
    commonPanel.add(severityPanel, BorderLayout.NORTH);
    cardLayout.show(this, COMMON_PANE_STRING);
  }

  public boolean isMultiErrorMessageMode() {
    return bMultiErrorMessageMode ;
  }

  /**
   * Builds the common card: hint, message text area with the chooser button in its title bar, then
   * the parameter table with a red warning label below. It runs after initSeverityPanel because it
   * adds the severity panel, and it creates errMsgTxt, which later methods read and enable.
   */
  public void initializeCommonPane() {
    commonPanel.setLayout(new BorderLayout(5,15));
    commonPanel.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
    JPanel errMsgPanel = new JPanel(new GridBagLayout());
    JMultiLineLabel hintLabel = new JMultiLineLabel();
    hintLabel.setText(Res.getString(Res.ERR_MSG_HINT));
    hintLabel.setPreferredAspectRatio(0.0F);
    _invokeResourceSelectorButton.setIcon(OracleIcons.getIcon("lov.png"));
    _invokeResourceSelectorButton.setToolTipText(Res.getString(Res.HINT_SELECT_MESSAGE_BUTTON));
    errMsgTxt = new DtcTextArea();
    JScrollPane msgScrollPane = new JScrollPane();
    msgScrollPane.setViewportView(errMsgTxt);
    msgScrollPane.setViewportBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

    errMsgLabel = new JLabel();
    ResourceUtils.resLabel(errMsgLabel, errMsgTxt, Res.getString(Res.MSG_TEXT));
    errMsgLabel.setToolTipText(Res.getString(Res.TIP_ENTER_RULE_ERROR));
    errMsgTxt.setToolTipText(Res.getString(Res.TIP_ENTER_RULE_ERROR));

    ControlBar tb = new ControlBar();
    tb.setAlignment(4);
    tb.add(_invokeResourceSelectorButton);
    _invokeResourceSelectorButton.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.SELECT_RESOURCE_STRING)));
    ComponentWithTitlebar titleBarComp=new ComponentWithTitlebar(msgScrollPane,errMsgLabel,tb);
    paramLabel = new JLabel();
    ResourceUtils.resLabel(paramLabel, paramTable, Res.getString(Res.ERROR_MSG_PARAMS));
    warningLabel = new JLabel();
    warningLabel.setForeground(Color.RED);
    paramTablePane.getViewport().add(paramTable, null);
    paramTablePane.setToolTipText(Res.getString(Res.HINT_FAILURE_HANDLING_TABLE));
    paramTablePane1.setToolTipText(Res.getString(Res.HINT_FAILURE_HANDLING_TABLE));
    errorParamsPanel.setLayout(new GridBagLayout());

    errorParamsPanel.add(paramLabel,
                           new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                  GridBagConstraints.NORTHWEST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(0, 0, 0, 0), 0, 0));

    errorParamsPanel.add(paramTablePane,
                         new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                                GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.BOTH,
                                                new Insets(0, 0, 0, 0), 0, 0));

    errorParamsPanel.add(warningLabel,
                         new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                                                GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.HORIZONTAL,
                                                new Insets(0, 0, 0, 0), 0, 0));
    errMsgPanel.add(DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.FAILURE_MESSAGE)), new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
    errMsgPanel.add(hintLabel, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0,
                          GridBagConstraints.NORTHWEST,
                          GridBagConstraints.HORIZONTAL,
                          new Insets(5, 5, 5, 5), 0, 0));
    errMsgPanel.add(titleBarComp, new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0,
                             GridBagConstraints.NORTHWEST,
                             GridBagConstraints.BOTH,
                             new Insets(15, 20, 5, 5), 0, 0));
    errMsgPanel.add(errorParamsPanel, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.5,
                                  GridBagConstraints.NORTHWEST,
                                  GridBagConstraints.BOTH,
                                  new Insets(0, 20, 10, 5), 0, 0));
    commonPanel.add(severityPanel, BorderLayout.NORTH);
    commonPanel.add(errMsgPanel, BorderLayout.CENTER);
    // The first document event needs mTokenPattern. It is compiled just below, and
    // createParamsPanel, which runs earlier in the constructor, compiles it as well.
    errMsgTxt.getDocument().addDocumentListener(this);
    paramTable.setModel(paramTableModel);
    mTokenPattern = java.util.regex.Pattern.compile(MATCH_TOKEN_STRING);
    paramTable.getColumnModel().getColumn(0).setMinWidth(50);
    paramTable.getColumnModel().getColumn(1).setMinWidth(50);
    this.add(commonPanel, COMMON_PANE_STRING);
    initSelectResourceButtonListner();
    // Stays hidden until setResourceOwner or a pane switch finds an owner that can use bundles.
    _invokeResourceSelectorButton.setVisible(false);
  }
  private void initSelectResourceButtonListner() {
    _invokeResourceSelectorButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          showResourceSelector();
        }
    });
  }

  /**
   * Does nothing without project storage. A chosen key replaces the text, after its apostrophes
   * are doubled (with a warning if that changed it) and it is converted. The field is relabelled
   * with the key, and the panel's bundle id switches to the key's bundle, which can change whether
   * the text stays editable. setText also rebuilds the parameter rows.
   */
  private void showResourceSelector() {
    if (_project == null) {
      return;
    }
    _resourceBundleKey = displayResourceBundleChooser();
    if (_resourceBundleKey != null){

      if (convertorManager == null) {
       convertorManager = ExpressionConverterManager.getConvertorManager();
      }

      String errorMessage = _resourceBundleKey.getText();
      String correctedErrorMessage = addClosingApostropheIfRequired(errorMessage);
      if(!errorMessage.equals(correctedErrorMessage)) {
        showAddingApostripheWarning();
      }
      String msgtxt = convertorManager.convert(correctedErrorMessage);
      errMsgTxt.setText(msgtxt);
      ResourceUtils.resLabel(errMsgLabel, errMsgTxt, Res.format(Res.ENTER_RULE_ERROR_BRACKET,_resourceBundleKey.getKey()));
      mErrorMessageKey = _resourceBundleKey.getKey();
      mResourceBundleId = _resourceBundleKey.getBundleId();
      errMsgTxt.setEnabled(allowsCreateResource() && isLocalResource(mResourceBundleId) && !mIsCustomizationMode);
    }
  }

  public String getErrorMessageKey() {
    return mErrorMessageKey;
  }

  private void showAddingApostripheWarning() {
    JOptionPane.showMessageDialog(this,
                                  Res.getString(Res.APOSTROPHE_WILL_BE_ADDED),
                                  Res.getString(Res.ERROR_TITLE),
                                  JOptionPane.WARNING_MESSAGE);
  }

  /**
   * Builds the expression card; the severity panel is attached to it only when
   * showMultiErrorMessagePane is called.
   */
  public void initializeExpValPane() {
    exprPanel.setLayout(new BorderLayout(5,15));
    exprPanel.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
    JPanel errMsgPanel = createErrorMessagePanel();
    exprPanel.add(errMsgPanel, BorderLayout.CENTER);
    this.add(exprPanel, EXPR_VAL_STRING);
  }

  /**
   * The separator sits in grid row 0, the message table in row 5 and the parameters in row 10.
   * Empty GridBag rows take no height, so only their relative order matters.
   */
  private JPanel createErrorMessagePanel() {
    JPanel errMsgPanel = new JPanel(new GridBagLayout());
    errMsgPanel.add(DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.FAILURE_MESSAGE)), new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
    errMsgPanel.add(createMessagesTablePanel(),
                    new GridBagConstraints(0, 5, 4, 2, 1.0, 0.5,
                                           GridBagConstraints.NORTHWEST,
                                           GridBagConstraints.BOTH,
                                           new Insets(1, 20, 10, 5), 0,
                                           0));
    errMsgPanel.add(createParamsPanel(),
                    new GridBagConstraints(0, 10, 1, 1, 1.0, 0.5,
                                           GridBagConstraints.NORTHWEST,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 20, 10, 5), 0, 0));
    return errMsgPanel;
  }

  /**
   * Built once; errorRB starts selected, so new validators default to error severity (0).
   */
  private void initSeverityPanel(){
    if(severityPanel == null) {
      severityPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
      JLabel severityLabel = new JLabel();
      severityLabel.setText(Res.getString(Res.VAL_SEVERITY));
      errorRB = new JRadioButton("", true);
      warningRB = new JRadioButton();
      radioGrp.add(errorRB);
      radioGrp.add(warningRB);
      ResourceUtils.resButton(errorRB, Res.getString(Res.SEV_ERROR));
      ResourceUtils.resButton(warningRB, Res.getString(Res.SEV_WARNING));
      errorRB.setToolTipText(Res.getString(Res.HINT_FAILUREHANDLING_ERROR_BUTTON));
      warningRB.setToolTipText(Res.getString(Res.HINT_FAILUREHANDLING_INFORMATIONAL_BUTTON));
      severityPanel.add(severityLabel);
      severityPanel.add(errorRB);
      severityPanel.add(warningRB);
    }
  }


  /**
   * messageTable is assigned before the actions are created, so DeleteAction's first updateState
   * sees an empty selection and starts disabled. Two selection listeners follow: the panel's
   * valueChanged, and one that refreshes the action states.
   */
  private JPanel createMessagesTablePanel() {
    messageTable = new MessagesTable(msgTableModel);
    messageTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    messageTable.setRowSelectionAllowed(true);
    messageTable.setRowHeight(18);
    JScrollPane temp = new JScrollPane(messageTable);
    temp.setToolTipText(Res.getString(Res.HINT_ERROR_MESSAGE_TABLE));
    ControlBar tb = new ControlBar();

    tb.setAlignment(4);
    JButton addButton = tb.add(createMessageAddAction());
    addButton.setToolTipText(Res.getString(Res.HINT_ADD_FAILURE_MESSAGE));
    addButton.setMnemonic(Res.getString(Res.ADD_FAILURE_MESSAGE_MNEOMONIC).charAt(0));
    JButton editButton = tb.add(createMessageUpdateAction());
    editButton.setToolTipText(Res.getString(Res.HINT_EDIT_FAILURE_MESSAGE));
    editButton.setMnemonic(Res.getString(Res.EDIT_FAILURE_MESSAGE_MNEOMONIC).charAt(0));
    JButton removeButton = tb.add(createMessageDeleteAction());
    removeButton.setToolTipText(Res.getString(Res.HINT_DELETE_FAILURE_MESSAGE));
    removeButton.setMnemonic(Res.getString(Res.DELETE_FAILURE_MESSAGE_MNEOMONIC).charAt(0));

    JLabel hintLabel = new JLabel();
    ResourceUtils.resLabel(hintLabel, messageTable, Res.getString(Res.MSG_TEXT));
    ComponentWithTitlebar titleBarComp = new ComponentWithTitlebar(temp,
                                                                   hintLabel,
                                                                   tb);
    messageTable.getSelectionModel().addListSelectionListener(this);
    messageTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        ValidationErrorPanel.this.updateMessageButtons(e);
      }
    });

    return titleBarComp;
  }

  /**
   * In customization edit mode, add and delete are forced off and only the update action follows
   * the selection. In customization create mode, all three actions follow their own rules.
   * Otherwise add and delete are refreshed and the update action is left as it is.
   */
  private void updateMessageButtons(ListSelectionEvent tme) {
  	if (mIsCustomizationMode && !mCreateMode) {
  		mAddAction.setEnabled(false);
  		mDeleteAction.setEnabled(false);
  		mSearchAndAddAction.updateState();
  	} else if (mIsCustomizationMode && mCreateMode) {
  		mAddAction.updateState();
  		mDeleteAction.updateState();
  		mSearchAndAddAction.updateState();
   } else {
      mDeleteAction.updateState();
    	mAddAction.updateState();
   }
  }

  /**
   * Returns null when there is no owner, no project storage or no bundle wrapper from the owner;
   * otherwise it returns whatever the chooser dialog returns.
   */
  private ResourceBundleKey displayResourceBundleChooser() {
    ResourceBundleKey rbk = null;
    if(mResOwner == null) {
      return null;
    }
    ResourceBundleWrapper m_ResourceWrapper = mResOwner.getResourceBundleWrapper(true);
    if ((_project != null) && (m_ResourceWrapper != null)) {
      rbk =
          ResourceBundleKeyChooser.showChooserDialog(_project,
                                                     this,
                                                     (NodeResourceBundle)m_ResourceWrapper,
                                                     null, "");
      }
    return rbk;
  }

  /**
   * Each factory stores its action in a field so that updateMessageButtons can refresh it later.
   */
  private Action createMessageAddAction() {
    mAddAction = new AddAction();
    return mAddAction;
  }

  private Action createMessageDeleteAction() {
    mDeleteAction = new DeleteAction();
    return mDeleteAction;
  }

  private Action createMessageUpdateAction() {
    mSearchAndAddAction = new SearchAndAddAction();
    return mSearchAndAddAction;
  }

  /**
   * Builds the expression card's parameter area with the same layout as the common card's: label,
   * scrolling table, then a red warning label.
   */
  private JPanel createParamsPanel () {
    JPanel errorParamsPanel1 = new JPanel();
    paramLabel1 = new JLabel();
    ResourceUtils.resLabel(paramLabel1, paramTable1, Res.getString(Res.ERROR_MSG_PARAMS));
    paramTablePane1.getViewport().add(paramTable1, null);
    errorParamsPanel1.setLayout(new GridBagLayout());

    errorParamsPanel1.add(paramLabel1,
                           new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                  GridBagConstraints.NORTHWEST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(0, 0, 0, 0), 0, 0));

    errorParamsPanel1.add(paramTablePane1,
                         new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                                GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.BOTH,
                                                new Insets(0, 0, 0, 0), 0, 0));

    warningLabel1 = new JLabel();
    warningLabel1.setForeground(Color.RED);

    errorParamsPanel1.add(warningLabel1,
                               new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                                                      GridBagConstraints.NORTHWEST,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(0, 0, 0, 0), 0, 0));

    paramTable1.setModel(paramTableModel1);

    mTokenPattern = java.util.regex.Pattern.compile(MATCH_TOKEN_STRING);

    paramTable1.getColumnModel().getColumn(0).setMinWidth(50);
    paramTable1.getColumnModel().getColumn(1).setMinWidth(50);

     return errorParamsPanel1;
  }

  public void actionPerformed(ActionEvent e) {
  }

  /**
   * With one row selected, copies its bundle id and message id (columns 0 and 1) into nameTextBox
   * and valueTextBox and enables update and remove. With several rows selected, clears both fields
   * and leaves only remove enabled. An empty selection changes nothing.
   */
  public void valueChanged(ListSelectionEvent e) {
    if (messageTable.getSelectedRowCount() == 1) {
      updateButton.setEnabled(true);
      removeButton.setEnabled(true);
      nameTextBox.
          setText( (String)((DefaultTableModel)messageTable.getModel()).
                            getDataVector().elementAt(messageTable.
          getSelectedRow()).
                  elementAt(0));
      valueTextBox.
          setText( (String)((DefaultTableModel)messageTable.getModel()).
                            getDataVector().elementAt(messageTable.
          getSelectedRow()).
                  elementAt(1));

    } else if (messageTable.getSelectedRowCount() > 1) {
      updateButton.setEnabled(false);
      addButton.setEnabled(false);
      removeButton.setEnabled(true);
      nameTextBox.setText("");
      valueTextBox.setText("");
    }

  }

  /**
   * Joins every message text from column 2 and collects the distinct brace-stripped token names in
   * order of first appearance.
   */
  private Set<String> getStringParams() {
    Set<String> paramsList = new LinkedHashSet<String>();
    StringBuffer errorMessageString = new StringBuffer("");
    // first get all the strings present in the error message
    int rowCount = messageTable.getRowCount();
    for (int i = 0; i < rowCount; i++) {
      errorMessageString.append(((DefaultTableModel)messageTable.
                                          getModel()).getDataVector().
                                 elementAt(i).
                                elementAt(2));
    }
    String parseString = errorMessageString.toString();

    mTokenMatcher = mTokenPattern.matcher(parseString);
    mTokenMatcher = mTokenPattern.matcher(parseString);
    while (mTokenMatcher.find())
    {
      paramsList.add(stripBraces(mTokenMatcher.group(0)));
    }
    return    paramsList;
  }

  /**
   * Rebuilds the expression card's parameter table from the tokens of all messages, keeping the
   * value already entered for each name that survives. E.g. messages "{a}" and "{b} {a}" with a=x
   * give the rows a=x and b=null.
   */
  private void multiErrMsgInsertUpdateAction() {
    Set<String> paramNamesStringSet = getStringParams();
    int currSize = paramTableModel1.getRowCount();
    closeCellEditors(true,paramTable1);
    Map<String, String> tokenParams =
      new HashMap<String, String>();
    for (int i = 0; i < currSize; i++) {
      Vector paramsRow =
        paramTableModel1.getDataVector().elementAt(i);
      tokenParams.put((String)paramsRow.elementAt(0),
                      (String)paramsRow.elementAt(1));
    }

    for (int i = paramTableModel1.getRowCount() - 1; i >= 0; i--) {
      paramTableModel1.removeRow(i);
    }
    int paramCounter = 0;
    for (String param : paramNamesStringSet) {
      paramTableModel1.insertRow(paramCounter,
                                 new Object[] { param , tokenParams.get (param) });
      paramCounter++;
    }
  }

  /**
   * Unlike getStringParams, keeps the braces and duplicates and separates texts with spaces;
   * removeStaleParams uses the list only for contains checks.
   */
  private List<String> getExistingResourceTokens() {
    ArrayList<String> paramNamesStringSet = new ArrayList<String>();
    StringBuffer errorMessageString = new StringBuffer();
    closeCellEditors(true,messageTable);
    // first get all the strings present in the error message
    int rowCount = messageTable.getRowCount();
    for (int i = 0; i < rowCount; i++) {
      errorMessageString.append(((DefaultTableModel)messageTable.
                                          getModel()).getDataVector().
                                 elementAt(i).
                                elementAt(2));
      errorMessageString.append(" ");
    }
    String str = errorMessageString.toString();
    mTokenMatcher = mTokenPattern.matcher(str);
    while (mTokenMatcher.find())
    {
      paramNamesStringSet.add(mTokenMatcher.group(0));
    }

    return paramNamesStringSet;
  }
  
  /**
   * For each token in the deleted texts that no remaining message still contains, removes every
   * parameter row with that name. Rows are scanned from the bottom so a removal does not shift
   * rows not yet visited. E.g. deleting a message with {max} while another still says {max} keeps
   * the max row.
   */
  private void removeStaleParams(String stringsDeleted) {
    if (stringsDeleted == null){
      return;
    }
    List<String> validTokens = getExistingResourceTokens();
    closeCellEditors(true,paramTable1);
    mTokenMatcher = mTokenPattern.matcher(stringsDeleted);
    while(mTokenMatcher.find()){
      String token = mTokenMatcher.group(0);
      if (validTokens.contains(token)) {
        continue;
      }
      String tokenWithoutBrace = stripBraces(token);
      int lastRow = paramTable1.getRowCount() - 1;
      for (int i = lastRow; i>=0; i--){
        String currentToken = ((String)((DefaultTableModel)paramTable1.
             getModel()).getDataVector().elementAt(i).elementAt(0));
        if(currentToken != null && currentToken.equals(tokenWithoutBrace)){
          ((DefaultTableModel)paramTable1.getModel()).removeRow(i);
        }
      }
    }
  }

  /**
   * With strAdd, any row whose message id column equals messageId is a clash. With strUpdate, the
   * selected row itself is exempt.
   */
  private boolean validateMessageId(String messageId, String action) {
    // On a clash, an error dialog naming the id is shown and false is returned; true means no row
    // clashed.
    StringBuffer tempMessageId = new StringBuffer("");
    for (int i = 0; i < messageTable.getRowCount(); i++) {
      tempMessageId = null;
      tempMessageId = new StringBuffer( (String)((DefaultTableModel)
          messageTable.getModel()).getDataVector().elementAt(i).
                                       elementAt(1));
      if (messageId.equals(tempMessageId.toString()) &&
          strAdd.equals(action)) {
        JOptionPane.showMessageDialog(this,
                                      Res.format(Res.MULTI_UNIQUE_PARAMS_EXIST_WARNING,
                                                 new Object[] { messageId }),
                                      Res.getString(
                                          Res.EXPR_ERROR_TITLE),
                                      JOptionPane.ERROR_MESSAGE);
        return false;
      } else if (messageId.equals(tempMessageId.toString()) &&
               strUpdate.equals(action) &&
               i != messageTable.getSelectedRow()) {
        JOptionPane.showMessageDialog(this,
                                      Res.format(Res.MULTI_UNIQUE_PARAMS_EXIST_WARNING,
                                                 new Object[] { messageId }),
                                      Res.getString(
                                          Res.EXPR_ERROR_TITLE),
                                      JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    return true;
  }

  /**
   * With validate true, the value being typed is committed through stopCellEditing; with false, it
   * is discarded through cancelCellEditing. Nothing happens when the table is not editing.
   */
  private void closeCellEditors(boolean validate,JTable table){
    TableCellEditor tce = null;
    if (table.isEditing()) {
      tce = table.getCellEditor();
    }
    if(tce != null) {
      if(validate){
        tce.stopCellEditing();
      } else {
        tce.cancelCellEditing();
      }
    }
  }

  private void setPropertyStorage(PropertyStorage project) {
    _project = project;
  }

  /** Set a ResourceOwner before adding this ValidationErrorPanel to the UI.
  */
  public void setResourceOwner(ResourceOwner resOwner) {
    // resOwner must not be null; its property storage becomes the project that the resource
    // chooser needs.
    mResOwner=resOwner;
    _invokeResourceSelectorButton.setVisible(mResOwner.canUseResourceBundles());
    setPropertyStorage(mResOwner.getPropertyStorage());
  }

  public void setResourceBundleId(String bId) {
    mResourceBundleId = bId;
  }

  public String getResourceBundleId() {
    return mResourceBundleId;
  }

  /**
   * Disabling also selects the error button, so the panel cannot keep a warning severity it no
   * longer offers.
   */
  void setWarningRBEnabled(boolean bEnable) {
    if(!bEnable) {
      errorRB.setSelected(true);
    }
        warningRB.setEnabled(bEnable);
  }

  /**
   * In expression mode this commits any open message edit as a side effect of
   * getMultiErrorMessages; in common mode, whitespace-only text counts as no message.
   */
  protected boolean hasErrorMessages() {
    boolean errorMessageDefined = false;
    if (isMultiErrorMessageMode()) {
      Map m = getMultiErrorMessages();
      if (m != null && m.size() > 0) {
        errorMessageDefined = true;
      }
    } else {
      String msg = getErrorMessage();
      if (msg != null && msg.trim().length() > 0) {
        errorMessageDefined = true;
      }
    }
    return errorMessageDefined;
  }
  /**
   * No owner means allowed. When the panel's bundle id names a bundle other than the owner's and
   * project storage is set, a matching global bundle from ResourceBundleManagerDT decides.
   * Otherwise the owner's NodeResourceBundle decides, and any other wrapper, or none, means
   * allowed.
   */
  private boolean allowsCreateResource() {
    String wrapperResId=null;
    if(mResOwner==null)
     return true;
    ResourceBundleWrapper m_ResourceWrapper=mResOwner.getResourceBundleWrapper(false);
    if (m_ResourceWrapper instanceof NodeResourceBundle) {
      wrapperResId=((NodeResourceBundle)m_ResourceWrapper).getBundleId();
    }
    if(mResourceBundleId != null&&mResourceBundleId.length()>0 && !mResourceBundleId.equals(wrapperResId)&&_project!=null ){
        ResourceBundleManager mgr = ResourceBundleManager.getResourceBundleManager();
        if (mgr instanceof ResourceBundleManagerDT){
            List<NodeResourceBundle> globalBundles = ((ResourceBundleManagerDT)mgr).getGlobalBundles();
            if(globalBundles!=null){
                for(NodeResourceBundle newBundle:globalBundles){
                    if (newBundle.getBundleId().equals(mResourceBundleId))
                        return newBundle.allowsCreateResource();
                }
            }
        }
    }
    if(m_ResourceWrapper instanceof NodeResourceBundle){
     return ((NodeResourceBundle)m_ResourceWrapper).allowsCreateResource();
    } 
     return true;
   }
	
	/**
	 * Doubles every lone apostrophe and leaves doubled ones alone. Traces: it's becomes it''s.
	 * it''s stays it''s, because the second quote is skipped by i++. ends' becomes ends''. a'''b
	 * becomes a''''b. Running it twice gives the same result as once; null is returned as is.
	 */
	private static String addClosingApostropheIfRequired(String str) {
    if (str == null) {
      return str;
    }
    StringBuffer sbuff = new StringBuffer();
    int strLength = str.length();
    for (int i = 0; i < strLength; i++) {
      char ch = str.charAt(i);
      sbuff.append(ch);
      if (ch == '\'') {
        if(i+1 < strLength) {
          sbuff.append(ch);
          if(str.charAt(i+1) == '\'') {
            i++;
          }
        } else {
          sbuff.append(ch);
        }
      }
    }
    return sbuff.toString();
  }
  
  /**
   * Inverse used for display: each '' pair becomes ', matched left to right, so '''' becomes ''
   * and ''' becomes ''.
   */
  private static String getSingleApostrophedString(String str) {
    if(str == null) {
      return str;
    }
    return str.replaceAll("''","'");
  }
  
  /**
   * Returns true for any id, so every enable check that ANDs this term depends only on its other
   * terms.
   */
  private boolean isLocalResource(String resourceBundleId) {
      return true;
  }

    /**
     * True for null, and for text in which every apostrophe is already doubled, i.e. text that
     * addClosingApostropheIfRequired leaves unchanged.
     */
    private static boolean containsProperApostrophes(String str) {
        if (str == null) {
            return true;
        }
        return str.equals(addClosingApostropheIfRequired(str));
    }

  /**
   * Message table that paints the bundle id column on a grey background and checks message id
   * edits before storing them.
   */
  class MessagesTable extends JTable {
    TableCellRenderer mRendererForResourceIdColumn;
    MessagesTable(TableModel tm) {
      super(tm);
      init();
    }
    void init() {
      mRendererForResourceIdColumn = initRendererForResourceIdColumn();
      super.getColumnModel().getColumn(0).setWidth(50);
    }

    TableCellRenderer initRendererForResourceIdColumn() {
      DefaultTableCellRenderer r = new DefaultTableCellRenderer();
      r.setBackground(new Color(225, 225, 225));
      return r;
    }

    /**
     * Column 0 always uses the grey renderer; the other columns keep the table's default renderer.
     */
    public TableCellRenderer getCellRenderer(int row, int column) {
      return column == 0 ? mRendererForResourceIdColumn :
             super.getCellRenderer(row, column);
    }
    
    /**
     * Reads ids through the panel's messageTable field, which refers to this table once
     * createMessagesTablePanel has assigned it.
     */
    private boolean isUniqueErrorId(String errId){
      int rowCount = messageTable.getRowCount();
      ArrayList<String> errorIds = new ArrayList<String>();
      for (int i = 0; i < rowCount; i++) {
        errorIds.add((String)messageTable.getModel().getValueAt(i, 1));
      }
      if(errorIds.contains(errId)){
        return false;
      }else{
        return true;
      }
    }    

    /**
     * An empty or duplicate value in the message id column (1) is rejected: the editor is dropped
     * without storing it and the table is marked invalid for closeMsgTableCellEditorIfReq. A changed
     * message text (column 2) rebuilds the parameter table.
     */
    public void editingStopped(ChangeEvent e) {
      TableCellEditor editor = getCellEditor();
      if (editor != null) {
        Object value = editor.getCellEditorValue();
        int row = getEditingRow();
        int column = getEditingColumn();
        Object oldValue = getValueAt(row, column);
        if(column == 1) {
          if(value == null || value.toString().length() <= 0) {
            JOptionPane.showMessageDialog(this,
                                          Res.getString(
                                              Res.ERROR_MSG_ID_EMPTY),
                                          Res.getString(
                                              Res.EXPR_ERROR_TITLE),
                                          JOptionPane.ERROR_MESSAGE);
            removeEditor();
            bValidMsgTable = false;
            return;
          } else if(oldValue == null ||  !oldValue.equals(value)) {
            // Uniqueness is checked only when the id actually changed, so committing a row's
            // unchanged id does not clash with the row itself.
            boolean isUniqueId = isUniqueErrorId(value.toString());
            if(!isUniqueId) {
              JOptionPane.showMessageDialog(this,
                                            Res.getString(
                                                Res.ERROR_MSG_ID_EXISTS),
                                            Res.getString(
                                                Res.EXPR_ERROR_TITLE),
                                            JOptionPane.ERROR_MESSAGE);
              removeEditor();
              bValidMsgTable = false;
              return;
            }
          }
        }

        // Accepted values are stored here; removeEditor then ends editing, whichever column was
        // edited.
        setValueAt(value, row, column);
        if(column == 2) {
          multiErrMsgInsertUpdateAction();
        }
        removeEditor();
      }
      bValidMsgTable = true;
    }


  }

  /**
   * Text-field editor whose stop also rebuilds the expression card's parameters from the message
   * texts.
   */
  class MessageValueCellEditor extends AbstractCellEditor implements TableCellEditor {

    JTextField mTextField = new JTextField();

    /**
     * super.stopCellEditing fires editingStopped to listeners such as the table before the rebuild
     * runs.
     */
    public boolean stopCellEditing() {
      boolean b =  super.stopCellEditing();
      multiErrMsgInsertUpdateAction();
      return b;
    }

    public Object getCellEditorValue() {
      return mTextField.getText();
    }
    /**
     * A null value leaves the previous text in the field.
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected, int row,
                                                 int column) {
      if(value != null)
      mTextField.setText(value.toString());
      return mTextField;
    }
  }
    
    class MsgTableModel extends DefaultTableModel {
       public MsgTableModel(String[] messages,int rowCount) {
            super(messages, rowCount);
        }

        /**
         * Nothing is editable in customization mode, and the bundle id column never is. A row is
         * editable only when its bundle id equals the panel's bundle id, or the owner's when the
         * panel has none, and that bundle allows new resources. E.g. with panel id null and owner
         * bundle B, a row in B is editable if allowed; a row in G is read-only.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            if(mIsCustomizationMode){
                return false;
            }
             if(columnIndex==0){
                return false;
            }
        
            String bundleId = (String)getValueAt(rowIndex, 0);
            String localBundleId = mResourceBundleId;
            if (localBundleId == null && mResOwner.getResourceBundleWrapper(false) != null) {
                localBundleId = mResOwner.getResourceBundleWrapper(false).getBundleId();
            }
            if (localBundleId!= null && localBundleId.equals(bundleId)) {
               if(allowsCreateResource()){
                   return true;
               }else{
                  return false;
             }
            }else{
              return false;
            }
        }
    }
}
