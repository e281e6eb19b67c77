package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle {
  /**
   * Message key of application module hint.
   */
  public static final int APPMODULE_HINT = 0;

  /**
   * Message key of property set.
   */
  public static final int PROPERTY_SET = APPMODULE_HINT + 1;

  /**
   * Message key of method name.
   */
  public static final int METHOD_NAME = PROPERTY_SET + 1;

  /**
   * Message key of return type.
   */
  public static final int RETURN_TYPE = METHOD_NAME + 1;

  /**
   * Message key of parameter types.
   */
  public static final int PARAMETER_TYPES = RETURN_TYPE + 1;

  /**
   * Message key of client interface.
   */
  public static final int CLIENT_INTERFACE = PARAMETER_TYPES + 1;

  /**
   * Message key of Edit Client Interface.
   */
  public static final int EDIT_CLIENT_INTERFACE = CLIENT_INTERFACE + 1;

  /**
   * Message key of Edit Export Methods Command.
   */
  public static final int EDIT_EXPORT_METHODS_COMMAND = EDIT_CLIENT_INTERFACE +
    1;

  /**
   * Message key of Edit Java Options Command.
   */
  public static final int EDIT_JAVA_OPTIONS_COMMAND =
    EDIT_EXPORT_METHODS_COMMAND + 1;

  /**
   * Message key of Export Hint.
   */
  public static final int HINT_EXPORT = EDIT_JAVA_OPTIONS_COMMAND + 1;

  /**
   * Message key of method - singular.
   */
  public static final int METHOD_SINGULAR = HINT_EXPORT + 1;

  /**
   * Message key of method - plural.
   */
  public static final int METHOD_PLURAL = METHOD_SINGULAR + 1;

  /**
   * Message key of name.
   */
  public static final int NAME = METHOD_PLURAL + 1;

  /**
   * Message key of Application Module.
   */
  public static final int APP_MODULE = NAME + 1;

  /**
   * Message key of Application Module Instances.
   */
  public static final int APP_MODULE_INSTANCES = APP_MODULE + 1;

  /**
   * Message key of Data Model composition header.
   */
  public static final int AM_DATAMODEL_HEADER = APP_MODULE_INSTANCES + 1;

  /**
   * Message key of Delete Application Module Instance Command.
   */
  public static final int DELETE_AMINSTANCE_COMMAND = AM_DATAMODEL_HEADER + 1;

  /**
   * Message key of Add Application Module Instance Command.
   */
  public static final int ADD_AMINSTANCE_COMMAND = DELETE_AMINSTANCE_COMMAND +
    1;

  /**
   * Message key of New Application Module Instance tooltip.
   */
  public static final int NEW_AMINSTANCE_TOOLTIP = ADD_AMINSTANCE_COMMAND + 1;

  /**
   * Message key of delete application module instance tooltip.
   */
  public static final int DELETE_AMINSTANCE_TOOLTIP =
    NEW_AMINSTANCE_TOOLTIP + 1;

  /**
   * Message key of delete data model composition command.
   */
  public static final int DELETE_DATAMODEL_COMMAND =
    DELETE_AMINSTANCE_TOOLTIP + 1;

  /**
   * Message key of add data model composition command.
   */
  public static final int ADD_DATAMODEL_COMMAND = DELETE_DATAMODEL_COMMAND + 1;

  /**
   * Message key of new data model tooltip.
   */
  public static final int NEW_DATAMODEL_TOOLTIP = ADD_DATAMODEL_COMMAND + 1;

  /**
   * Message key of data model delete tooltip.
   */
  public static final int DELETE_DATAMODEL_TOOLTIP = NEW_DATAMODEL_TOOLTIP +
    1;

  /**
   * Message key of edit view instance command.
   */
  public static final int EDIT_VIEWINSTANCE = DELETE_DATAMODEL_TOOLTIP + 1;

  /**
   * Message key of edit view instance column tooltip.
   */
  public static final int EDIT_VIEWINSTANCE_TOOLTIP = EDIT_VIEWINSTANCE + 1;

  /**
   * Message key of view instance label.
   */
  public static final int VIEW_INSTANCE_LABEL = EDIT_VIEWINSTANCE_TOOLTIP + 1;

  /**
   * Message key of view def label.
   */
  public static final int VIEW_LABEL = VIEW_INSTANCE_LABEL + 1;

  /**
   * Message key of viewlink instance label.
   */
  public static final int VIEWLINK_INSTANCE_LABEL = VIEW_LABEL + 1;

  /**
   * Message key of viewlink def label.
   */
  public static final int VIEWLINK_LABEL = VIEWLINK_INSTANCE_LABEL + 1;

  /**
   * Message key of new view instance label.
   */
  public static final int NEW_VIEW_INSTANCE_LABEL = VIEWLINK_LABEL + 1;

  /**
   * Message key of new viewlink instance label.
   */
  public static final int NEW_VIEWLINK_INSTANCE_LABEL =
    NEW_VIEW_INSTANCE_LABEL + 1;

  /**
   * Message key of Available View Objects.
   */
  public static final int AVAILABLE_VO = NEW_VIEWLINK_INSTANCE_LABEL + 1;

  /**
   * Message key of Data Model.
   */
  public static final int DATA_MODEL = AVAILABLE_VO + 1;

  /**
   * Message key of Subtype button.
   */
  public static final int SUBTYPE_BTN = DATA_MODEL + 1;

  /**
   * Message key of Edit button.
   */
  public static final int EDIT_BUTTON = SUBTYPE_BTN + 1;

  /**
   * Message key of Application Module - data model.
   */
  public static final int AM_DATA_MODEL = EDIT_BUTTON + 1;

  /**
   * Message key of Data Model Hint.
   */
  public static final int DATAMODEL_HINT = AM_DATA_MODEL + 1;

  /**
   * Message key of Nested Application Module Hint.
   */
  public static final int NESTED_AM_HINT = DATAMODEL_HINT + 1;

  /**
   * Message key of Add Application Module Command.
   */
  public static final int ADD_AM_INSTANCE = NESTED_AM_HINT + 1;

  /**
   * Message key of Remove Application Module Command.
   */
  public static final int REMOVE_AM_INSTANCE = ADD_AM_INSTANCE + 1;

  /**
   * Message key of Rename Application Module Command.
   */
  public static final int RENAME_AM_INSTANCE = REMOVE_AM_INSTANCE + 1;

  /**
   * Message key of Add View Instance Command.
   */
  public static final int ADD_VO_INSTANCE = RENAME_AM_INSTANCE + 1;

  /**
   * Message key of Remove View Instance Command.
   */
  public static final int REMOVE_VO_INSTANCE = ADD_VO_INSTANCE + 1;

  /**
   * Message key of Rename View Instance Command.
   */
  public static final int RENAME_VO_INSTANCE = REMOVE_VO_INSTANCE + 1;

  /**
   * Message key of Subtype Change Dialog Title
   */
  public static final int SUBTYPE = RENAME_VO_INSTANCE + 1;

  /**
   * Message key of Application Module Definition label.
   */
  public static final int AM_DEF_LABEL = SUBTYPE + 1;

  /**
   * Message key of Available Application Modules.
   */
  public static final int AVAILABLE_APPMODULES = AM_DEF_LABEL + 1;

  /**
   * Message key of Selected Nested Application Modules.
   */
  public static final int SELECTED_NESTED = AVAILABLE_APPMODULES + 1;

  /**
   * Message key of Application Module Alias.
   */
  public static final int APPMODULE_ALIAS = SELECTED_NESTED + 1;

  /**
   * Message key of Application Module rename label.
   */
  public static final int AM_RENAME_LABEL = APPMODULE_ALIAS + 1;

  /**
   * Message key of Remote Name.
   */
  public static final int REMOTE_NAME = AM_RENAME_LABEL + 1;

  /**
   * Message key of Application Module Remote Group Name.
   */
  public static final int APP_MODULE_REMOTE = REMOTE_NAME + 1;

  /**
   * Message key of Edit Remote Menu Item.
   */
  public static final int EDIT_REMOTE_COMMAND = APP_MODULE_REMOTE + 1;

  /**
   * Message key of Delete Remote Menu Item.
   */
  public static final int DELETE_REMOTE_COMMAND = EDIT_REMOTE_COMMAND + 1;

  /**
   * Message key of Add Remote Menu Item.
   */
  public static final int ADD_REMOTE_COMMAND = DELETE_REMOTE_COMMAND + 1;

  /**
   * Message key of New Remote Button Tooltip.
   */
  public static final int NEW_REMOTE_TOOLTIP = ADD_REMOTE_COMMAND + 1;

  /**
   * Message key of Delete Remote Button Tooltip.
   */
  public static final int DELETE_REMOTE_TOOLTIP = NEW_REMOTE_TOOLTIP + 1;

  /**
   * Message key of Edit Remote Button Tooltip.
   */
  public static final int EDIT_REMOTE_TOOLTIP = DELETE_REMOTE_TOOLTIP + 1;

  /**
   * Message key of Default Configuration checkbox.
   */
  public static final int CONFIG_DEFAULT = EDIT_REMOTE_TOOLTIP + 1;

  /**
   * Message key of Config Name table Col header.
   */
  public static final int CONFIG_NAME = CONFIG_DEFAULT + 1;

  /**
   * Message key of Config type table column header.
   */
  public static final int CONFIG_TYPE = CONFIG_NAME + 1;

  /**
   * Message key of Application Module Configuration Type.
   */
  public static final int APP_MODULE_CONFIG = CONFIG_TYPE + 1;

  /**
   * Message key of Delete Config Command.
   */
  public static final int DELETE_CONFIG_COMMAND = APP_MODULE_CONFIG + 1;

  /**
   * Message key of Add Config Command.
   */
  public static final int ADD_CONFIG_COMMAND = DELETE_CONFIG_COMMAND + 1;

  /**
   * Message key of Edit Config Command.
   */
  public static final int EDIT_CONFIG_COMMAND = ADD_CONFIG_COMMAND + 1;

  /**
   * Message key of New Config Tooltip.
   */
  public static final int NEW_CONFIG_TOOLTIP = EDIT_CONFIG_COMMAND + 1;

  /**
   * Message key of Delete Config Tooltip.
   */
  public static final int DELETE_CONFIG_TOOLTIP = NEW_CONFIG_TOOLTIP + 1;

  /**
   * Message key of Edit Config Tooltip.
   */
  public static final int EDIT_CONFIG_TOOLTIP = DELETE_CONFIG_TOOLTIP + 1;

  /**
   * Message key of AM Remote.
   */
  public static final int AM_REMOTE = EDIT_CONFIG_TOOLTIP + 1;


  /**
   * Message key of AM Service Interface.
   */
  public static final int AM_SERVICE_INTERFACE = AM_REMOTE + 1;

  /**
   * Message key of Configurations.
   */
  public static final int AM_CONFIGS = AM_SERVICE_INTERFACE + 1;

  /**
   * Message key of Remote Hint.
   */
  public static final int REMOTE_HINT = AM_CONFIGS + 1;

  /**
   * Message key of Configuration Hint.
   */
  public static final int CONFIGURATION_HINT = REMOTE_HINT + 1;

  /**
   * Message key of Remote Files.
   */
  public static final int REMOTE_FILES_HEADER = CONFIGURATION_HINT + 1;

  /**
   * Message key of configuration file.
   */
  public static final int CONFIG_FILE_LABEL = REMOTE_FILES_HEADER + 1;

  /**
   * Message key of empty remote hint.
   */
  public static final int EMPTY_REMOTE_HINT = CONFIG_FILE_LABEL + 1;

  /**
   * Message key of add remote.
   */
  public static final int ADD_REMOTE = EMPTY_REMOTE_HINT + 1;

  /**
   * Message key of delete remote.
   */
  public static final int DELETE_REMOTE = ADD_REMOTE + 1;

  /**
   * Message key of edit remote.
   */
  public static final int EDIT_REMOTE = DELETE_REMOTE + 1;

  /**
   * Message key of remote file list.
   */
  public static final int REMOTE_FILE_LIST = EDIT_REMOTE + 1;

  /**
   * Message key of EJB Name label.
   */
  public static final int EJB_NAME = REMOTE_FILE_LIST + 1;

  /**
   * Message key of interface label.
   */
  public static final int INTERFACE_NAME = EJB_NAME + 1;

  /**
   * Message key of Transaction Type.
   */
  public static final int TRANSACTION_TYPE = INTERFACE_NAME + 1;

  /**
   * Message key of Session Type.
   */
  public static final int SESSION_TYPE = TRANSACTION_TYPE + 1;

  /**
   * Message key of Stateless.
   */
  public static final int STATELESS = SESSION_TYPE + 1;

  /**
   * Message key of Stateful.
   */
  public static final int STATEFUL = STATELESS + 1;

  /**
   * Message key of Local.
   */
  public static final int LOCAL = STATEFUL + 1;

  /**
   * Message key of Remote.
   */
  public static final int REMOTE = LOCAL + 1;

  /**
   * Message key of Container Managed.
   */
  public static final int CONTAINER_MANAGED = REMOTE + 1;

  /**
   * Message key of Bean Managed.
   */
  public static final int BEAN_MANAGED = CONTAINER_MANAGED + 1;

  /**
   * Message key of Service Custom Methods.
   */
  public static final int SERVICE_CUSTOM_METHODS = BEAN_MANAGED + 1;

  /**
   * Message key of Service custom method hint.
   */
  public static final int SERVICE_CUSTOM_METHODS_HINT =
    SERVICE_CUSTOM_METHODS + 1;

  /**
   * Message key of Service View Instances.
   */
  public static final int SERVICE_VIEW_INSTANCES = SERVICE_CUSTOM_METHODS_HINT +
    1;

  /**
   * Message key of Service view instance hint.
   */
  public static final int SERVICE_VIEW_INSTANCE_HINT =
    SERVICE_VIEW_INSTANCES + 1;

  /**
   * Message key of edit view instance tooltip.
   */
  public static final int EDIT_SERVICE_VIEW_INSTANCES_TOOLTIP =
    SERVICE_VIEW_INSTANCE_HINT + 1;

  /**
   * Message key of edit custom service tooltip.
   */
  public static final int EDIT_SERVICE_CUSTOM_METHODS_TOOLTIP =
    EDIT_SERVICE_VIEW_INSTANCES_TOOLTIP + 1;

  /**
   * Message key of View Object Instances.
   */
  public static final int VO_INSTANCES = EDIT_SERVICE_CUSTOM_METHODS_TOOLTIP +
    1;


  /**
   * Message key of View Object Instances label.
   */
  public static final int VO_INSTANCES_LABEL = VO_INSTANCES + 1;

  /**
   * Message key of CRUD Operations.
   */
  public static final int CRUD_OPERATIONS_LABEL = VO_INSTANCES_LABEL + 1;

  /**
   * Message key of Finders.
   */
  public static final int VC_OPERATIONS_LABEL = CRUD_OPERATIONS_LABEL + 1;

  /**
   * Message key of Operation.
   */
  public static final int OPERATION = VC_OPERATIONS_LABEL + 1;

  /**
   * Message key of View Criteria.
   */
  public static final int VIEW_CRITERIA = OPERATION + 1;

  /**
   * Message key of Parameters Names.
   */
  public static final int PARAMETER_NAMES = VIEW_CRITERIA + 1;

  /**
   * Message key of edit view instances.
   */
  public static final int EDIT_SERVICE_VIEW_INSTANCE_COMMAND =
    PARAMETER_NAMES + 1;

  /**
   * Message key of edit custom methods.
   */
  public static final int EDIT_SERVICE_CUSTOM_METHODS_COMMAND =
    EDIT_SERVICE_VIEW_INSTANCE_COMMAND + 1;

  /**
   * Message key of Save Progress Dialog title.
   */
  public static final int SAVE_PROGRESS_TITLE =
    EDIT_SERVICE_CUSTOM_METHODS_COMMAND + 1;

  /**
   * Message key of Save Progress Dialog message.
   */
  public static final int SAVE_PROGRESS_MSG_1 =
    SAVE_PROGRESS_TITLE + 1;

  /**
   * Message key of Save Progress Dialog message.
   */
  public static final int SAVE_PROGRESS_MSG_2 =
    SAVE_PROGRESS_MSG_1 + 1;

  /**
   * Message key of SDO export hint.
   */
  public static final int HINT_SDO_EXPORT = SAVE_PROGRESS_MSG_2 + 1;

  /**
   * Message key of SDO export tab.
   */
  public static final int SDO_EXPORT_TAB = HINT_SDO_EXPORT + 1;

  /**
   * Message key of XML Type label.
   */
  public static final int XMLTYPE = SDO_EXPORT_TAB + 1;

  /**
   * Message key of View Object Label.
   */
  public static final int VONAME = XMLTYPE + 1;

  /**
   * Message key of Element View Object Label.
   */
  public static final int ELEMVONAME = VONAME + 1;

  /**
   * Message key of include SDO service warnings option.
   */
  public static final int SDO_SERVICE_WARNINGS = ELEMVONAME + 1;

  /**
   * Message key of unable to locate the VR.
   */
  public static final int VRNOTFOUND = SDO_SERVICE_WARNINGS + 1;

  /**
   * Message key of view row class not assignable.
   */
  public static final int VIEWROWCLASS_DIFFERENT = VRNOTFOUND + 1;

  /**
   * Message key of element type cannot be blank.
   */
  public static final int ELEMENT_TYPE_CANNOT_BE_BLANK =
    VIEWROWCLASS_DIFFERENT +
    1;

  /**
   * Message key of vo name - type cannot be blank.
   */
  public static final int VONAME_TYPE_CANNOT_BE_BLANK =
    ELEMENT_TYPE_CANNOT_BE_BLANK +
    1;

  /**
   * Message key of method cannot be published because of unsupported return type.
   */
  public static final int METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN =
    VONAME_TYPE_CANNOT_BE_BLANK +
    1;

  /**
   * Message key of return type element cannot be published properly.
   */
  public static final int METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN_ELEMENT =
    METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN +
    1;

  /**
   * Message key of parameter cannot be published properly.
   */
  public static final int METHOD_NOTPUBLISHABLE_BECAUSE_OF_PARAM =
    METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN_ELEMENT +
    1;

  /**
   * Message key of parameter element cannot be published properly.
   */
  public static final int METHOD_NOTPUBLISHABLE_BECAUSE_OF_PARAM_ELEMENT =
    METHOD_NOTPUBLISHABLE_BECAUSE_OF_PARAM +
    1;

  /**
   * Message key of element type is not supported by SDO.
   */
  public static final int ELEMENT_TYPE_NOT_SUPPOTED_BY_SDO =
    METHOD_NOTPUBLISHABLE_BECAUSE_OF_PARAM_ELEMENT +
    1;

  /**
   * Message key of method is not publishable.
   */
  public static final int METHOD_NOTPUBLISHABLE =
    ELEMENT_TYPE_NOT_SUPPOTED_BY_SDO +
    1;

  /**
   * Message key of SDO View Instance Panel title.
   */
  public static final int SDO_VIEW_INSTANCE_PANEL =
    METHOD_NOTPUBLISHABLE +
    1;

  /**
   * Message key of SDO View Instance Panel title hint.
   */
  public static final int SDO_VIEW_INSTANCE_HINT =
    SDO_VIEW_INSTANCE_PANEL +
    1;

  /**
   * Message key of SDO available to VO instances.
   */
  public static final int AVAILABLE_ =
    SDO_VIEW_INSTANCE_HINT +
    1;

  /**
   * Message key of SDO type selected VO instances.
   */
  public static final int SELECTED_ =
    AVAILABLE_ +
    1;

  /**
   * Message key of view criteria find operations.
   */
  public static final int VCX_LABEL =
    SELECTED_ +
    1;

  /**
   * Message key of operations for VO.
   */
  public static final int OPS_LABEL =
    VCX_LABEL +
    1;

  /**
   * Message key of Service view instance operations column title.
   */
  public static final int VIEW_INSTANCE_OPERATIONS =
    OPS_LABEL +
    1;

  /**
   * Message key of default view instance name
   */
  public static final int DEF_VIEW_INSTANCE_NAME =
    VIEW_INSTANCE_OPERATIONS +
    1;

  /**
   * Message key of Enable text in finder dialog.
   */
  public static final int ENABLE =
    DEF_VIEW_INSTANCE_NAME +
    1;

  /**
   * Message key of Add View Criteria tooltip.
   */
  public static final int NEW_VC_TOOLTIP =
    ENABLE +
    1;

  /**
   * Message key of Edit View Criteria tooltip.
   */
  public static final int EDIT_VC_TOOLTIP =
    NEW_VC_TOOLTIP +
    1;

  /**
   * Message key of delete view criteria tooltip.
   */
  public static final int DELETE_VC_TOOLTIP =
    EDIT_VC_TOOLTIP +
    1;

  /**
   * Message key of SDO view criteria panel title.
   */
  public static final int SDO_VIEW_CRITERIA_PANEL =
    DELETE_VC_TOOLTIP +
    1;

  /**
   * Message key of SDO view criteria panel title hint.
   */
  public static final int SDO_VIEW_CRITERIA_HINT =
    SDO_VIEW_CRITERIA_PANEL +
    1;

  /**
   * Message key of Edit service custom method panel - VC label.
   */
  public static final int VC_LABEL2 =
    SDO_VIEW_CRITERIA_HINT +
    1;

  /**
   * Message key of Operation Name.
   */
  public static final int OPERATION_NAME_LABEL =
    VC_LABEL2 +
    1;

  /**
   * Message key of parameters.
   */
  public static final int PARAMETERS_LABEL =
    OPERATION_NAME_LABEL +
    1;

  /**
   * Message key of bind variable name.
   */
  public static final int BIND_VARIABLE =
    PARAMETERS_LABEL +
    1;

  /**
   * Message key of parameter type.
   */
  public static final int PARAM_TYPE =
    BIND_VARIABLE +
    1;

  /**
   * Message key of parameter XML name.
   */
  public static final int PARAM_XML_NAME =
    PARAM_TYPE +
    1;

  /**
   * Message key of SDO wizard steps.
   */
  public static final int SDO_WELCOME_STEPS =
    PARAM_XML_NAME +
    1;

  /**
   * Message key of invalid SDO operation name.
   */
  public static final int SDO_OP_NAME_IS_INVALID =
    SDO_WELCOME_STEPS +
    1;

  /**
   * Message key of invalid SDO operation param.
   */
  public static final int SDO_PARAM_NAME_IS_INVALID =
    SDO_OP_NAME_IS_INVALID +
    1;

  /**
   * Message key of no service methods.
   */
  public static final int NO_SERVICE_METHODS =
    SDO_PARAM_NAME_IS_INVALID +
    1;

  /**
   * Message key of VO not found in the model.
   */
  public static final int VO_NOT_FOUND =
    NO_SERVICE_METHODS +
    1;

    /**
     * Message key of TUNING options.
     */
    public static final int TUNING =
      VO_NOT_FOUND +
      1;

    /**
     * Message key of TUNING UNDO
     */
    public static final int TUNING_UNDO =
      TUNING +
      1;

  /**
   * Returns the static contents array itself, not a copy, so every caller sees the same array;
   * writing into it would change the text for every user of this bundle. The value at index k is
   * the text for the constant whose value is k, e.g. getContents()[METHOD_NAME] is the entry at
   * index 2.
   */
  protected Object[] getContents() {
    return contents;
  }

  private static final Object[] contents = { "アプリケーション・モジュールは、アプリケーションのビュー・オブジェクトおよびビジネス・サービスをアセンブル、パッケージおよびデプロイするためのものです。", // APPMODULE_HINT
      "プロパティ・セット:", // PROPERTY_SET
      "メソッド名", // METHOD_NAME
      "戻る", // RETURN_TYPE
      "パラメータ・タイプ", // PARAMETER_TYPES
      "クライアント・インタフェース", // CLIENT_INTERFACE
      "アプリケーション・モジュール・クライアント・インタフェースの編集", // EDIT_CLIENT_INTERFACE
      "クライアント・インタフェースの編集", // EDIT_EXPORT_METHODS_COMMAND
      "Javaオプションの選択", // EDIT_JAVA_OPTIONS_COMMAND
      "クライアント・インタフェースには、アプリケーション・モジュール・クラスからのメソッドで、このオブジェクトを使用するクライアントで使用可能なメソッドが含まれています。", // HINT_EXPORT
      "メソッド", // METHOD_SINGULAR
      "メソッド", // METHOD_PLURAL
      "名前", // NAME
      "アプリケーション・モジュール", // APP_MODULE
      "アプリケーション・モジュール・インスタンス", // APP_MODULE_INSTANCES
      "データ・モデル・コンポーネント", // AM_DATAMODEL_HEADER
      "アプリケーション・モジュール・インスタンスの削除", // DELETE_AMINSTANCE_COMMAND
      "アプリケーション・モジュール・インスタンスの追加", // ADD_AMINSTANCE_COMMAND
      "新規アプリケーション・モジュール・インスタンスの作成", // NEW_AMINSTANCE_TOOLTIP
      "選択したアプリケーション・モジュール・インスタンスの削除", // DELETE_AMINSTANCE_TOOLTIP
      "データ・モデル・コンポーネントの削除", // DELETE_DATAMODEL_COMMAND
      "データ・モデル・コンポーネントの編集", // ADD_DATAMODEL_COMMAND
      "データ・モデルの編集", // NEW_DATAMODEL_TOOLTIP
      "選択したデータ・モデル・コンポーネントの削除", // DELETE_DATAMODEL_TOOLTIP
      "ビュー・インスタンスの編集", // EDIT_VIEWINSTANCE
      "選択したビュー・インスタンスの編集", // EDIT_VIEWINSTANCE_TOOLTIP
      "ビュー・インスタンス:", // VIEW_INSTANCE_LABEL
      "ビュー定義:", // VIEW_LABEL
      "ビュー・リンク・インスタンス:", // VIEWLINK_INSTANCE_LABEL
      "ビュー・リンク定義:", // VIEWLINK_LABEL
      "新規ビュー・インスタンス:", // NEW_VIEW_INSTANCE_LABEL
      "新規ビュー・リンク・インスタンス:", // NEW_VIEWLINK_INSTANCE_LABEL
      "使用可能なビュー・オブジェクト:", // AVAILABLE_VO
      "データ・モデル:", // DATA_MODEL
      "サブタイプ...", // SUBTYPE_BTN
      "編集...", // EDIT_BUTTON
      "データ・モデル", // AM_DATA_MODEL
      "データ・モデルには、ビュー・オブジェクトおよびビュー・リンク・インスタンスのリストが含まれ、マスター/ディテール関係を表示します。", // DATAMODEL_HINT
      "アプリケーション・モジュールは、各アプリケーション・モジュール・インスタンスからオブジェクトおよびコードにアクセスできます。", // NESTED_AM_HINT
      "アプリケーション・モジュール・インスタンスの追加", // ADD_AM_INSTANCE
      "アプリケーション・モジュール・インスタンスの削除", // REMOVE_AM_INSTANCE
      "アプリケーション・モジュール・インスタンスの名前の変更", // RENAME_AM_INSTANCE
      "ビュー・インスタンスの追加", // ADD_VO_INSTANCE
      "ビュー・インスタンスの削除", // REMOVE_VO_INSTANCE
      "ビュー・インスタンスの名前の変更", //RENAME_VO_INSTANCE
      "サブタイプの変更", // SUBTYPE
      "定義:", // AM_DEF_LABEL
      "使用可能:",//AVAILABLE_APPMODULES
      "選択済:",//SELECTED_NESTED
      "新規アプリケーション・モジュール・インスタンス:", //APPMODULE_ALIAS
      "アプリケーション・モジュール・インスタンス:",//AM_RENAME_LABEL
      "リモート・タイプ", //REMOTE_NAME
      "リモート・プラットフォーム", //APP_MODULE_REMOTE
      "リモート・プラットフォームの編集", //EDIT_REMOTE_COMMAND
      "リモート・プラットフォームの削除", //DELETE_REMOTE_COMMAND
      "リモート・プラットフォームの追加", //ADD_REMOTE_COMMAND
      "新規リモート・プラットフォームの作成", //NEW_REMOTE_TOOLTIP
      "選択したリモート・プラットフォームの削除", //DELETE_REMOTE_TOOLTIP
      "選択したリモート・プラットフォームの編集", //EDIT_REMOTE_TOOLTIP
      "デフォルト構成:", //CONFIG_DEFAULT
      "構成", //CONFIG_NAME
      "タイプ", //CONFIG_TYPE
      "構成", //APP_MODULE_CONFIG
      "構成オブジェクトの削除", //DELETE_CONFIG_COMMAND
      "構成オブジェクトの追加", //ADD_CONFIG_COMMAND
      "構成オブジェクトの編集", //EDIT_CONFIG_COMMAND
      "新規構成オブジェクトの作成", //NEW_CONFIG_TOOLTIP
      "選択した構成オブジェクトの削除", //DELETE_CONFIG_TOOLTIP
      "選択した構成オブジェクトの編集", //EDIT_CONFIG_TOOLTIP
      "EJBセッションBean", //AM_REMOTE
      "サービス・インタフェース", //AM_SERVICE_INTERFACE
      "構成", //AM_CONFIGS
      "このアプリケーション・モジュールの非ローカル・デプロイメント・オプションです。", //REMOTE_HINT
      "構成により、ビジネス・コンポーネント・クライアントで特定のデプロイ済アプリケーション・モジュールとの相互作用が可能になります。", //CONFIGURATION_HINT
      "これらは、{0}プラットフォームをサポートするためにADFビジネス・コンポーネントにより生成されたファイルおよびJavaクラスです。", // REMOTE_FILES_HEADER
      "構成ファイル:", //CONFIG_FILE_LABEL
      "\"+\"アイコンをクリックすると、このアプリケーション・モジュールで{0}をサポートできます。", // EMPTY_REMOTE_HINT
      "{0}のサポートを有効にします。",//ADD_REMOTE
      "{0}のサポートを削除します。",//DELETE_REMOTE
      "{0}の属性を編集します。",//EDIT_REMOTE
      "生成された{0}用ファイル",//REMOTE_FILE_LIST
      "EJB名:", //EJB_NAME
      "インタフェース:", //INTERFACE_NAME
      "トランザクション:",  //TRANSACTION_TYPE
      "セッション・タイプ:", //SESSION_TYPE
      "ステートレス", //STATELESS
      "ステートフル", //STATEFUL
      "ローカル", //LOCAL
      "リモート", //REMOTE
      "コンテナ管理", //CONTAINER_MANAGED
      "Bean管理", //BEAN_MANAGED
      "サービス・インタフェースのカスタム・メソッド",//SERVICE_CUSTOM_METHODS
      "カスタム・メソッドはサービス・インタフェースに公開されます。", //SERVICE_CUSTOM_METHODS_HINT
      "サービス・インタフェースのビュー・インスタンス",//SERVICE_VIEW_INSTANCES
      "サービス・インタフェースにビュー・インスタンスを構成するには編集アイコンをクリックします。",//SERVICE_VIEW_INSTANCE_HINT
      "サービス・ビュー・インスタンスと標準操作の編集",//EDIT_SERVICE_VIEW_INSTANCES_TOOLTIP
      "サービス・カスタム・メソッドの編集",//EDIT_SERVICE_CUSTOM_METHODS_TOOLTIP
      "ビュー・オブジェクト・インスタンス", //VO_INSTANCES
      "ビュー・インスタンス:", //VO_INSTANCES_LABEL
      "基本操作:",//CRUD_OPERATIONS_LABEL
      "ビュー基準の検索操作:",//VC_OPERATIONS_LABEL
      "操作", //OPERATION
      "ビュー基準", //VIEW_CRITERIA
      "パラメータ", //PARAMETER_NAMES
      "サービス・インタフェースのビュー・インスタンスの編集",//EDIT_SERVICE_VIEW_INSTANCE_COMMAND
      "サービス・インタフェースのカスタム・メソッドの編集",//EDIT_SERVICE_CUSTOM_METHODS_COMMAND
      "アプリケーション・モジュールの保存",//SAVE_PROGRESS_TITLE
      "アプリケーション・モジュールの保存中...",//SAVE_PROGRESS_MSG_1
      "リモート・コードの生成中...",//SAVE_PROGRESS_MSG_2
      "このオブジェクトを使用しているクライアントで使用可能なメソッドを選択してください。使用可能なメソッドは、単純な属性またはシリアル化可能な属性および返されるタイプが指定されているメソッドです。",//HINT_SDO_EXPORT
      "サービス・カスタム・メソッド",//SDO_EXPORT_TAB
      "XMLタイプ:",//XMLTYPE
      "ビュー・オブジェクト:",//VONAME
      "要素のビュー・オブジェクト:",//ELEMVONAME
      "戻りサービス・データ・オブジェクトに警告を含める(&W)",//SDO_SERVICE_WARNINGS
      "ビュー・インスタンス\"{0}\"がアプリケーション・モジュールで見つかりません。",//VRNOTFOUND
      "ビュー\"{0}\"のビュー行クラスが\"{1}\"です。対応するJavaタイプに提供されている\"{2}\"から割当て可能ではありません。",//VIEWROWCLASS_DIFFERENT
      "コレクションに要素タイプが指定されていません。",//ELEMENT_TYPE_CANNOT_BE_BLANK
      "タイプにビュー・オブジェクト名が指定されていません。",//VONAME_TYPE_CANNOT_BE_BLANK
      "メソッド\"{0}\"は、戻りタイプ\"{1}\"がサポートされていないためサービス・インタフェース経由では公開できません",//METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN
      "メソッド\"{0}\"は、戻りタイプ\"{2}\"の要素タイプ\"{1}\"がサポートされていないためサービス・インタフェース経由では公開できません",//METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN_ELEMENT
      "メソッド\"{0}\"は、パラメータ・タイプ\"{1}\"がサポートされていないためサービス・インタフェース経由では公開できません",//METHOD_NOTPUBLISHABLE_BECAUSE_OF_PARAM
      "メソッド\"{0}\"は、パラメータ\"{2}\"の要素タイプ\"{1}\"がサポートされていないためサービス・インタフェース経由では公開できません",//METHOD_NOTPUBLISHABLE_BECAUSE_OF_PARAM_ELEMENT
      "要素タイプ\"{0}\"はサービス・インタフェースでサポートされていません。",//ELEMENT_TYPE_NOT_SUPPOTED_BY_SDO
      "メソッド\"{0}\"はサービス・インタフェース経由では公開できません。選択から削除してください。",//METHOD_NOTPUBLISHABLE
      "サービス・ビュー・インスタンス",//SDO_VIEW_INSTANCE_PANEL
      "選択した各ビュー・インスタンスごとに、どちらの基本およびビュー基準操作を有効にするか決定します。オプションで、関連付けられたメソッド名を変更します。",//SDO_VIEW_INSTANCE_HINT
      "使用可能(&A):",//AVAILABLE_
      "選択済(&S):",//SELECTED_
      "ビュー基準の検索操作",//VCX_LABEL
      "基本操作",//OPS_LABEL
      "ビュー・インスタンス操作",//VIEW_INSTANCE_OPERATIONS
      "ViewInstance",//DEF_VIEW_INSTANCE_NAME
      "有効化",//ENABLE
      "ビュー基準の追加",//NEW_VC_TOOLTIP
      "ビュー基準の編集",//EDIT_VC_TOOLTIP
      "ビュー基準の削除",//DELETE_VC_TOOLTIP
      "ビュー基準検索操作の構成",//SDO_VIEW_CRITERIA_PANEL
      "サービス・インタフェースに公開するこのビュー参照のビュー基準を選択し、XMLスキーマで使用する操作名とパラメータ名をカスタマイズします。",//SDO_VIEW_CRITERIA_HINT
      "ビュー基準(&C):",//VC_LABEL2
      "操作名(&N):",//OPERATION_NAME_LABEL
      "検索操作パラメータ(&P):",//PARAMETERS_LABEL
      "バインド変数",//BIND_VARIABLE
      "タイプ",//PARAM_TYPE
      "XML名",//PARAM_XML_NAME
      "\n\n次の情報を指定するよう要求されます:\n- Webサービス名とネームスペース。\n- サービス・インタフェースに公開するカスタム・メソッド。\n- サービス・インタフェース用に選択したビュー・インスタンス。",//SDO_WELCOME_STEPS
      "メソッド名\"{0}\"が無効です",//SDO_OP_NAME_IS_INVALID
      "パラメータ名\"{0}\"が無効です",//SDO_PARAM_NAME_IS_INVALID
      "サービス・インタフェースを公開するために、少なくとも1つのカスタム・メソッドまたはビュー・インスタンス操作を選択してください。",//NO_SERVICE_METHODS
      "サービス・ビュー・インスタンス\"{0}\"が参照するビュー・オブジェクトが見つかりません。",//VO_NOT_FOUND
      "チューニング",// tuning
      "チューニングの保存"//tuning_undo
    };

}
