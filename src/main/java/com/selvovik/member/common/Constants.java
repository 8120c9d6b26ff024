/*
 * Holds the app's shared constants as static fields of one class with no methods: request and
 * result codes, image size tokens, error, language and verification-type codes, category and
 * currency tags, and the full endpoint strings of the member API. Most endpoint strings are built
 * by concatenating API_MEMBER_HEAD, URL_WEB or URL_WEBVIEW with a script path, so every endpoint
 * on a base moves together when that base changes. Final String and int fields set from constants
 * are compile-time constants and are copied into the class files of their callers. The few
 * non-final fields are read at run time and can be reassigned by any code.
 */
package com.selvovik.member.common;

/**
 * Every member is static, so fields are read as Constants.NAME without an instance. Reading a
 * compile-time constant does not trigger class initialization; only reading a non-final field such
 * as PHOTO_SIZE_60 or errorCode1 does, and that runs the initializers once.
 */
public class Constants {
    /**
     * Fixed name string; because it is a compile-time constant, its value is inlined at each use
     * site, so a change here reaches other classes only after they are recompiled.
     */
    public static final String PREFERENCE_NAME = "member_file_live";
    /**
     * RESULT_CODE and REQUEST_CODE form one pair of int codes. The value 1 is also used by
     * errorCode1 and VERIFY_CODE_TYPE_MEMBER_REGISTER, so compare a code only against constants of
     * its own group, never across groups.
     */
    public static final int RESULT_CODE = 1;
    public static final int REQUEST_CODE = 10003;
    /**
     * The transfer pair uses adjacent values, 4097 for the result and 4098 for the request.
     * Neither matches any other int constant in this class, so either can be dispatched on without
     * ambiguity.
     */
    public static final int TRANSFER_RESULT_CODE = 4097;
    public static final int TRANSFER_REQUEST_CODE = 4098;
    /**
     * Unlike the transfer pair, the request code here (2300) is one below the result code (2301).
     * The two pairs follow no shared offset rule, so reference each value by name rather than
     * computing it from its partner.
     */
    public static final int UPDATE_SUCCESS_RESULT_CODE = 2301;
    public static final int UPDATE_SUCCESS_REQUEST_CODE = 2300;
    /**
     * The PHOTO_SIZE_ fields are static but not final, so they are not compile-time constants.
     * Readers fetch the current value at run time, and an assignment anywhere changes it for every
     * later reader in the process.
     */
    public static String PHOTO_SIZE_F120 = "!f120*120";
    /**
     * Use the name exactly as written: Java identifiers are case-sensitive, so PHOTO_SIZE_w300 and
     * a PHOTO_SIZE_W300 would be different fields. Each value begins with '!' followed by its size
     * token.
     */
    public static String PHOTO_SIZE_w300 = "!w300";
    public static String PHOTO_SIZE_120 = "!120";
    public static String PHOTO_SIZE_90 = "!90";
    public static String PHOTO_SIZE_60 = "!60";
    public static String PHOTO_SIZE_240 = "!240";
    // code
    public static int errorCode1 = 1;
    /**
     * errorCode1, errorCode2 and errorCode90000 are mutable ints read at run time. They cannot
     * serve as switch case labels, because case labels must be constant expressions.
     */
    public static int errorCode2 = 2;
    /**
     * The name embeds the number 90000, but the field is not final; after a reassignment the name
     * would no longer match the value it holds.
     */
    public static int errorCode90000 = 90000;
    // SMS验证码计时
    public static long COUNT_DOWN = 120000; //120秒
    // 语言
    public final static int LANGUAGE_ENGLISH = 101;
    /**
     * The LANGUAGE_ constants use the consecutive values 101 to 103, and GET_MESSAGE_SUCCESS_CODE
     * continues the run at 104. All four are final compile-time ints with distinct values, so they
     * can share one switch statement as case labels without clashing.
     */
    public final static int LANGUAGE_KHMER = 102;
    public final static int LANGUAGE_SIMPLE_CHINESE = 103;
    public final static int GET_MESSAGE_SUCCESS_CODE = 104;
    //账户列表
    public final static String CATEGORY_TYPE_CURRENT = "current";
    /**
     * The category types are string tags. Compare them with equals: == checks reference identity,
     * and a value read from elsewhere, such as parsed text, need not be the same String instance
     * as this literal.
     */
    public final static String CATEGORY_TYPE_TERMINAL = "terminal";
    //验证码
    public static final int VERIFY_CODE_TYPE_MEMBER_REGISTER = 1;
    /**
     * The verification-code types run from 1 to 7 with no gaps or repeats, one value per purpose,
     * so a received type matches at most one of these constants.
     */
    public static final int VERIFY_CODE_TYPE_MEMBER_FORGET_PWD = 2;
    public static final int VERIFY_CODE_TYPE_MEMBER_SET_TRADING_PWD = 3;
    public static final int VERIFY_CODE_TYPE_MEMBER_WITHDRAW = 4;
    public static final int VERIFY_CODE_TYPE_MEMBER_CHANGE_PHONE = 5;
    public static final int VERIFY_CODE_TYPE_MEMBER_LOAN_REPAYMENT_ALERT = 6;
    public static final int VERIFY_CODE_TYPE_MEMBER_CHANGE_LOGIN_PWD = 7;
    /**
     * VERIFICATION_CODE is not final and holds 4, the same value as
     * VERIFY_CODE_TYPE_MEMBER_WITHDRAW, so comparing the two cannot tell them apart. Because it is
     * not final, it also cannot be a switch case label.
     */
    public static int VERIFICATION_CODE=4;

    // 网络状态
    public static final int RELOAD_HEAD = 12000;
    //币种
    public static final String CURRENCY_KHR ="KHR";
    /**
     * The currency tags follow ISO 4217 three-letter codes: KHR for the Cambodian riel and USD for
     * the US dollar. As with the other string tags, match them with equals.
     */
    public static final String CURRENCY_USD ="USD";
    // 请求
    public static final String API_MEMBER_HEAD = "https://api.lender.example/microbank/api/v3/";
    // 最大次数
    public static final int mastTryTime = 5;
    /**
     * Each endpoint from here on is API_MEMBER_HEAD plus a script path. Both operands are
     * constants, so the concatenation is folded at compile time, and every class that reads these
     * fields must be recompiled after the base changes. Most paths end in '?', so a caller can
     * append name=value pairs directly; for example, URL_INIT + "a=1" gives the init script with
     * one parameter. Paths without the '?' need it added before any parameter.
     */
    public static final String URL_INIT = API_MEMBER_HEAD + "system.config.init.php?";
    /** 会员注册-获取验证码 */
    public static final String URL_REGISTER_GET_CODE = API_MEMBER_HEAD + "member_app/member.register.by.phone.start.php?";
    /** 是否设置交易密码**/
    public static final String URL_MEMBER_IS_SET_TRADING = API_MEMBER_HEAD + "member.is.set.trading.password.php?";
    /** 会员忘记密码-获取验证码 */
    public static final String URL_FORGET_PASSWORD_GET_CODE = API_MEMBER_HEAD + "member_app/forgot.password.by.phone.start.php?";
    /** 项目列表*/
    public static final String URL_LOAN_PRODUCT_LIST = API_MEMBER_HEAD + "loan.product.list.php?";
    /** 项目详情*/
    public static final String URL_LOAN_PRODUCT_DETAILS = API_MEMBER_HEAD + "loan.product.detail.php?";
    /** 贷款产品选择器 **/
    public static final String URL_LOAN_PRODUCT_SELECT_CONDITION = API_MEMBER_HEAD + "get.loan.category.option.php?";
    /** 组合搜索贷款项目列表 */
    public static final String URL_LOAN_CATEGORY_DETAILS = API_MEMBER_HEAD + "loan.category.detail.php?";
    /** 贷款类别列表*/
    public static final String URL_LOAN_CATEGORY_LIST = API_MEMBER_HEAD + "loan.category.list.php?";
    /** 系统设置-银行列表*/
    public static final String URL_BANK_LIST = API_MEMBER_HEAD + "common.bank.list.php";
    /** 用户登录*/
    public static final String URL_USER_LOGIN = API_MEMBER_HEAD + "member.login.php?";
    /** 绑定ACE提交验证码*/
    public static final String URL_BIND_ACE = API_MEMBER_HEAD + "member.bind.ace.php?";
    /** 绑定ACE*/
    public static final String URL_BIND_ACE_CODE= API_MEMBER_HEAD + "ace.bind.account.start.php?";
    /** 判断是否绑定ACE*/
    public static final String URL_IS_BIND_ACE = API_MEMBER_HEAD + "member.ace.account.info.php?";
    /** 申请修改登录账号*/
    public static final String URL_MEMBER_SET_LOGIN_CODE = API_MEMBER_HEAD + "member_app/member.profile.apply.change.account.php?";
    /** 会员客户经理账户*/
    public static final String URL_PAY_WAY_ACCOUNT = API_MEMBER_HEAD + "member.get.biz.account.handler.php?";
    /** 客户经理账户列表*/
    public static final String URL_BIZ_ACCOUNT_LIST = API_MEMBER_HEAD + "member.get.biz.account.handler.php?";
    /** 公司信息*/
    public static final String URL_COMPANY_INFO = API_MEMBER_HEAD + "system.company.info.php?";
    /** 回报用户是否已经提交 登入帐号 申请*/
    public static final String URL_MEMBER_GET_LOGIN_CODE_STATE = API_MEMBER_HEAD + "member_app/member.profile.change.account.result.php?";
    /** 上一次交易密码修改申请 */
    public static final String URL_MEMBER_IS_SUBMIT_CHANGE_TRADING = API_MEMBER_HEAD + "get.member.last.trading.password.change.request.php?";
    /** 忘记手势密码*/
    public static final String URL_FORGOT_GESTURE_PASSWORD = API_MEMBER_HEAD + "member.forgot.gesture.php?";
    /** 用户登出*/
    public static final String URL_USER_LOGOUT = API_MEMBER_HEAD + "member.logout.php?";
    /** 验证ACE账户*/
    public final static String URL_IS_ACE_MEMBRE = API_MEMBER_HEAD + "ace.verify.client.account.php?";
    /** 删除机器*/
    public final static String URL_DELETE_DEVICE = API_MEMBER_HEAD + "member.delete.device.php?";
    /** 第三方验证登入*/
    public final static String URL_THIRD_LOGIN_AUTH = API_MEMBER_HEAD + "oauth2/third.login.auth.php?";
    /** 通过设备验证获取token*/
    public final static String URL_GET_TOKEN = API_MEMBER_HEAD + "member.get.token.by.device.verify.php?";
    /** 指纹密码设置*/
    public final static String URL_SET_FINTERPRINT_PASSWORD = API_MEMBER_HEAD + "member.set.fingerprint.php?";
    /** 第一次登录设定密码*/
    public static final String URL_MEMBER_FIRST_SET_LOGIN_PASSWORD_THROUGH = API_MEMBER_HEAD + "member_app/change.password.by.sms.php?";
    /** 取application ID*/
    public final static String URL_GET_APPLICATION_INFO = API_MEMBER_HEAD + "oauth2/get.application.info.php?";
    /** 设定手势密码*/
    public final static String URL_SET_GENTURE_PASSWORD = API_MEMBER_HEAD + "member.set.gesture.password.php?";
    /** 设定交易密码*/
    public final static String URL_MEMBER_SET_TRADING_PASSWORD = API_MEMBER_HEAD + "member.set.trading.password.php?";
    /// Member ===================
    /**test network*/
    public static final String URL_TEST_NET = API_MEMBER_HEAD + "test.network.php?";
    /**获取主CO*/
    public final static String URL_GET_PRIMARY_CO = API_MEMBER_HEAD + "member_app/member.get.primary.co.php?";
    /**注册时设置交易密码*/
    public final static String URL_FIRST_SET_TRADING_PASSWORD= API_MEMBER_HEAD + "member.set.trading.password.by.register.php";
    /**会员完善资料*/
    public static final String URL_PERSONAL_INFO = API_MEMBER_HEAD+"member.submit.personal.file.php?";
    /** 会员注册-判断验证码-提交注册信息 */
    public static final String URL_SIGN_UP_MEMBER= API_MEMBER_HEAD + "member.phone.register.new.php?";
    /** 会员注册-获取验证码*/
    public static final String URL_SIGN_UP_GET_CODE = API_MEMBER_HEAD + "phone.code.send.php?";
    /** 会员注册-判断验证码*/
    public static final String URL_SIGN_UP_JUDGE_CODE = API_MEMBER_HEAD + "phone.code.verify.php?";
    /** 会员忘记密码-重置密码 */
    public static final String URL_FORGOT_PASSWORD = API_MEMBER_HEAD + "member.resetpwd.php?";
    /** 验证登录密码*/
    public static final String URL_VERIFY_LOGIN_PASSWORD = API_MEMBER_HEAD + "member.verify.login.password.php?";
    /** 会员资料-收到贷款总结*/
    public static final String URL_MEMBER_LOAN_SUMMARY = API_MEMBER_HEAD + "member.loan.summary.php?";
    /** 会员资料-信用档案-所有信用*/
    public static final String URL_MEMBER_CRWDIT_LIST = API_MEMBER_HEAD + "member.credit.cert.list.php?";
    /** 会员资料-信用档案-信用结果 */
    public static final String URL_MEMBER_EVERY_CRWDIT_RESULT = API_MEMBER_HEAD + "member.certed.result.php?";
    /** 会员资料-合约-会员合约列表*/
    public static final String URL_MEMBER_LOAN_CONTRACTS = API_MEMBER_HEAD + "member.loan.contract.list.php?";
    /** 会员资料-合约-保险合约列表, Insurance*/
    public static final String URL_MEMBER_INSURANCE_CONTRACTS = API_MEMBER_HEAD + "member.insurance.contract.list.php?";
    /** 保险合约详情 */
    public static final String URL_INSURANCE_CONTRACT_DETAIL = API_MEMBER_HEAD + "insurance.contract.detail.php";
    /** 扫码转账*/
    public static final String URL_MEMBER_TRANSFER_THROUGH_SCAN = API_MEMBER_HEAD + "member.scan.pay.to.member.start.php";
    /** 会员登录-确认转账信息提交*/
    public static final String URL_MEMBER_TRANSFER_THROUGH_SCAN_SUBMIT = API_MEMBER_HEAD + "member.scan.pay.to.member.confirm.php";
    /** 设定交易密码 验证码*/
    public final static String URL_MEMBER_SET_TRADING_PASSWORD_THROUGH_SMS = API_MEMBER_HEAD + "member.set.trading.password.by.sms.php?";
    /** 取得会员讯息*/
    public static final String URL_MEMBER_MESSAGE_LIST = API_MEMBER_HEAD + "member.message.list.php?";
    /** 浏览会员讯息*/
    public static final String URL_MEMBER_MESSAGE_READ = API_MEMBER_HEAD + "member.message.read.php?";
    /** 会员未读讯息数目*/
    public static final String URL_MEMBER_UNREAD_MESSAGES_COUNT = API_MEMBER_HEAD + "member.message.unread.count.php?";
    /** 删除会员讯息*/
    public static final String URL_MEMBER_MESSAGE_DELETE = API_MEMBER_HEAD + "member.message.delete.php?";
    /** 新设备添加申请*/
    public static final String URL_DEVICE_MISSING_SUBMIT_APPLY = API_MEMBER_HEAD + "member.new.device.add.apply.php?";
    /** 设备列表*/
    public static final String URL_GET_DEVICE_LIST = API_MEMBER_HEAD + "member.get.device.list.php?";
    /** 上一次设备添加申请*/
    public static final String URL_DEVICE_IS_VERIFY = API_MEMBER_HEAD + "member_app/get.member.last.device.add.request.php?";
    /**讯息概要*/
    public static final String URL_MEMBER_MESSAGE_SUMMARY = API_MEMBER_HEAD + "member_app/member.get.message.summary.php?";
    /** 扫码登录*/
    public static final String URL_DEVICE_USER_LOGIN = API_MEMBER_HEAD + "member.scan.verify.login.device.php?";
    /** 修改交易密码申请*/
    public final static String URL_MEMBER_CHANGE_TRADING = API_MEMBER_HEAD + "member.change.trading.password.request.php?";
    /**自动还款账号*/
    public final static String URL_MEMBER_AUTO_DEDUCTION_ACCOUNTS = API_MEMBER_HEAD + "member.loan.auto.deduction.account.php?";
    /**获取会员资料*/
    public final static String URL_MEMBER_BASE_INFO = API_MEMBER_HEAD + "member.base.info.php?";
    /**上传资产*/
    public static final String URL_ASSETS_ADD = API_MEMBER_HEAD + "member_app/member.asset.cert.new.php?";
    /**代为申请并担保提交*/
    public static final String URL_ADD_MEMBER = API_MEMBER_HEAD + "member.add.guarantee.php?";
    /**修改注册信息*/
    public static final String URL_ADD_MEMBER_SIGN_UP_MEMBER = API_MEMBER_HEAD + "member.edit.register.info.php?";
    /**会员账户信息*/
    public static final String URL_MEMBER_ACCOUNT_INFO = API_MEMBER_HEAD + "member.account.index.php?";
    /**查询会员*/
    public static final String URL_SEARCH_MEMBER = API_MEMBER_HEAD + "member.search.php";
    /**头像修改提交*/
    public static final String URL_MEMBER_UPDATA_HEADER = API_MEMBER_HEAD + "member.edit.profile.avator.php?";
    /**上一次头像修改申请*/
    public static final String URL_AVATAR_IS_SUBMIT_REQUEST = API_MEMBER_HEAD+"member_app/get.member.last.avator.edit.request.php?";
    /**错误上传*/
    public final static String URL_UPLOAD_ERROR= API_MEMBER_HEAD+"co/upload.error.log.php?";
    /**修改登录密码**/
    public static final String URL_CHANGE_LOGIN_PASSWORD = API_MEMBER_HEAD+"member.change.pwd.php?";
    /**获取联系人列表**/
    public static final String URL_GET_RELATIVE_LIST = API_MEMBER_HEAD+"member.get.relative.list.php?";
    /**联系人详细信息**/
    public static final String URL_RELATIVE_DETAIL = API_MEMBER_HEAD+"member_app/member.relative.detail.info.php?";
    /**联系人详细信息改版**/
    public static final String URL_RELATIVE_PROFILE_DETAIL = API_MEMBER_HEAD+"member_app/member.relative.get.profile.result.by.type.php?";
    /**获取下一期还款计划**/
    public static final String URL_REPAYMENT = API_MEMBER_HEAD+"member.get.next.repayment.schema.php";
    /**现金存款验证码**/
    public static final String URL_DEPOSIT_TO_CASH = API_MEMBER_HEAD+"member_app/get.deposit.to.cash.verify.code.php?";
    /**删除资产**/
    public static final String URL_DETELE_ASSETS = API_MEMBER_HEAD+"member.asset.delete.php?";
    /**现金取款验证码**/
    public static final String URL_WITHDRAW_TO_CASH = API_MEMBER_HEAD+"member_app/get.withdraw.to.cash.verify.code.php?";
    /**贷款申请列表**/
    public static final String URL_GET_APPLY_NOW_LIST = API_MEMBER_HEAD+"member.loan.apply.list.php?";
    /**绑定银行卡**/
    public static final String URL_MEMBER_BIND_BANK_CARD= API_MEMBER_HEAD+"member.bind.bank.php?";
    /**账户激活状态**/
    public final static String URL_ACTIVATE_STATE= API_MEMBER_HEAD+"member_app/member.profile.activate.state.php";
    /**取消合约**/
    public static final String URL_CONTRACT_CANCEL = API_MEMBER_HEAD+"loan.contract.cancel.php?";
    /**证件录入与上传列表*/
    public static final String URL_ACTIVATE_ID_CARD = API_MEMBER_HEAD+"member_app/member.get.cert.input.and.upload.list.php";
    /**贷款放款记录*/
    public static final String URL_LOAN_LIST = API_MEMBER_HEAD+"member.loan.received.record.php?";
    /**贷款还款记录*/
    public static final String URL_RETURN_LOAN_LIST = API_MEMBER_HEAD+"member.loan.repayment.record.php";
    /**提前还款合约列表*/
    public static final String URL_REPAYMENT_CONTRACT = API_MEMBER_HEAD+"loan.prepayment.get.contract.list.php?";
    /**开始提前还款*/
    public static final String URL_SUB_REPAYMENT_CONTRACT = API_MEMBER_HEAD+"loan.prepayment.start.php?";
    /**地址层级查询*/
    public static final String URL_ADDRESS = API_MEMBER_HEAD+"system.address.list.php?";
    /**贷款计算器*/
    public static final String URL_LOAN_CALCULATION = API_MEMBER_HEAD+"loan.calculator.new.php?";
    /**贷款申请预览*/
    public static final String URL_LOAN_APPLY_PREVIEW = API_MEMBER_HEAD+"loan.apply.preview.php?";
    /**贷款申请*/
    public static final String URL_APPLY_NOW = API_MEMBER_HEAD+"loan.apply.app.php?";
    /**提前还款申请*/
    public static final String URL_PREPAYMENT_APPLY = API_MEMBER_HEAD+"loan.contract.prepayment.apply.php?";
    /**取款*/
    public static final String URL_WITHDRAW = API_MEMBER_HEAD+"member.savings.withdraw.php";
    /**存款*/
    public static final String URL_DEPOSIT = API_MEMBER_HEAD+"member.savings.deposit.php";
    /**公司收款账户*/
    public static final String URL_RECEIVE_ACCOUNTS= API_MEMBER_HEAD+"system.company.receive.account.php?";
    /**提前还款详情*/
    public static final String URL_GET_PREPAYMENT_INFO=API_MEMBER_HEAD+"loan.contract.get.prepayment.detail.php?";
    /**确认提前还款*/
    public static final String URL_CON_REPAYMENT_CONTRACT= API_MEMBER_HEAD+"loan.prepayment.confirm.php?";
    /**修改地址*/
    public static final String URL_MEMBER_CHANGE_RESIDENCE_ADDRESS= API_MEMBER_HEAD+"member_app/member.change.address.php?";
    /**行业列表*/
    public static final String URL_INDUSTRY= API_MEMBER_HEAD+"system.industry.list.php";
    /**账户锁定*/
    public static final String URL_ACCOUNT_LOCKED=API_MEMBER_HEAD+"member.locked.php?";
    /**公司热线*/
    public static final String URL_HOTLINE=API_MEMBER_HEAD+"system.company.hotline.php?";
    /**CMS列表*/
    public static final String URL_HOME_HELP= API_MEMBER_HEAD+"system.cms.list.php";
    /**信用记录*/
    public static final String URL_CREDIT_HISTORY= API_MEMBER_HEAD+"member.credit.history.php?";
    /**分行列表*/
    public static final String URL_BRANCH_LIST=API_MEMBER_HEAD+"help.branch.list.php";
    /**分行详情*/
    public static final String URL_BRANCH_DETAIL = API_MEMBER_HEAD+"help.branch.item.php?";
    /**添加贷款申请*/
    public static final String URL_ADD_LOAN_REQUEST= API_MEMBER_HEAD+"member_app/member.loan.request.add.php?";
    /**贷款申请列表*/
    public static final String URL_LOAN_REQUEST_HISTORY = API_MEMBER_HEAD+"member_app/member.loan.request.get.list.php?";
    /**贷款申请详情*/
    public final static String URL_LOAN_REQUEST_DETAIL= API_MEMBER_HEAD+"member_app/member.loan.request.get.detail.info.php?";
    /**贷款申请初始数据*/
    public final static String URL_REQUEST_INIT_DATA= API_MEMBER_HEAD+"member_app/member.loan.request.initial.data.php?";
    /**取得担保列表*/
    public final static String URL_GUARANTEE_LIST = API_MEMBER_HEAD+"member.guarantee.list.php?";
    /**担保提交*/
    public final static String URL_CONFIRM_GURANTEE= API_MEMBER_HEAD+"member.guarantee.confirm.php?";
    /**放款记录*/
    public final static String URL_LOAN_DISBURSEMENT_LOG= API_MEMBER_HEAD+"loan.contract.schema.disbursement.detail.php?";
    /**还款记录*/
    public final static String URL_LOAN_REPAYMENT_LOG= API_MEMBER_HEAD+"loan.contract.schema.repayment.detail.php?";
    /**首页功能入口*/
    public final static String URL_GET_HOME_MODULE= API_MEMBER_HEAD+"member.get.module.entrance.php?";
    /**会员存款*/
    public final static String URL_DEPOSIT_SUBMIT= API_MEMBER_HEAD+"member.savings.deposit.submit.php";
    /**会员取款*/
    public final static String URL_WITHDRAW_SUBMIT= API_MEMBER_HEAD+"member.savings.withdraw.submit.php";
    /**会员转账*/
    public final static String URL_MEMBER_TRANSFER= API_MEMBER_HEAD+"member.savings.transfer.to.member.php";
    /**会员转账提交*/
    public final static String URL_SUBMIT_TRANSFER= API_MEMBER_HEAD+"member.savings.transfer.submit.php";
    /**最近转账*/
    public final static String URL_RECENT_TRANSFER= API_MEMBER_HEAD+"member.savings.transfer.recently.history.php";
    /**按单名查找最近转账*/
    public final static String URL_SEARCH_RECENT_TRANSFER= API_MEMBER_HEAD+"member.savings.recently.transfer.search.php";
    /**柜台页面*/
    public final static String URL_WEB = "https://api.lender.example/microbank/counter/index.php?";
    /**帮助详情*/
    public final static String URL_HOME_HELP_DETAIL = "https://api.lender.example/microbank/wap/index.php?act=help&op=helpDetail&source=app&id=";
    /**储蓄交易列表*/
    public final static String URL_GET_SAVINGS_TRANSACTION_LIST = API_MEMBER_HEAD+"savings/transaction.list.php?";
    /**账户信用情况*/
    public final static String URL_CREDIT_PROGRESS = API_MEMBER_HEAD+"member.credit.process.php";
    /**储蓄余额*/
    public final static String URL_GET_SAVING_BALANCE = API_MEMBER_HEAD+"member.get.savings.balance.php?";
    /**账单*/
    public final static String URL_GET_SAVING_BILL = API_MEMBER_HEAD+"member.savings.bill.list.php?";

    /**
     * Resolves to the same string as URL_RETURN_LOAN_LIST, so both names reach one script. It has
     * no trailing '?', so a caller must add one before appending query parameters.
     */
    public final static String URL_REPAYMENT_HISTORY_LIST = API_MEMBER_HEAD+"member.loan.repayment.record.php";

    /**
     * Also lacks a trailing '?', so plain concatenation of name=value text would run straight into
     * the script name.
     */
    public final static String URL_REPAYMENT_HISTORY_DETAIL = API_MEMBER_HEAD+"get.repayment.detail.info.php";

    /**
     * Built on URL_WEB, which already ends in '?'. This adds act and op parameters and ends with
     * an empty contract_id value for the caller to fill: appending 57 yields
     * ...&op=printInstallmentScheme&contract_id=57. URL_WEB is a constant declared earlier, so
     * this result is a compile-time constant too.
     */
    public final static String URL_QUICK_LOAN_HISTORY = URL_WEB+"act=common_print_form&op=printInstallmentScheme&contract_id=";

    /**账单*/
    public final static String URL_GET_SAVING_BILL_DETIAL = API_MEMBER_HEAD+"member.savings.bill.detail.php";
    /**账单*/
    public final static String URL_GET_SAVING_BILL_DAY_TYPE = API_MEMBER_HEAD+"member.savings.bill.list.of.day.type.php?";
    /**存款提款交易*/
    public final static String URL_GET_SAVING_TRANSACTION_LIST = API_MEMBER_HEAD+"member.savings.transaction.list.php?";
    /**WAP页面*/
    public final static String URL_WEBVIEW = "https://api.lender.example/microbank/wap/index.php?";
    /**AboutUS*/
    public final static String URL_ABOUNT_US_WEBVIEW = URL_WEBVIEW+"act=member&op=aboutUs&source=app";
    /**Credit History*/
    public final static String URL_CREDIT_HISTORY_LIST = API_MEMBER_HEAD+"member.credit.release.list.php?";
    /**贷款计算器*/
    public final static String URL_CREDIT_LOAN_CALCULATION = API_MEMBER_HEAD+"credit_loan.preview.php?";
    /**信用额度计算器*/
    public final static String URL_LOAN_LIMIT_CALCULATION = API_MEMBER_HEAD+"credit_loan.credit.calculator.php?";
    /**贷款最长期限*/
    public final static String URL_MIN_MAX_MONTH = API_MEMBER_HEAD+"credit_loan.loan.max.month.php?";
    /**提款合约*/
    public final static String URL_CREATE_CONTRACT = API_MEMBER_HEAD+"credit_loan.withdraw.php?";
    /**确认合约*/
    public final static String URL_CONTRACT_CONFIRM = API_MEMBER_HEAD+"credit_loan.contract.confirm.php?";
    /**计算器请求*/
    public final static String URL_CREDIT_LOAN_CALCULATION_PROPOSE_LIST = API_MEMBER_HEAD+"loan.propose.get.php?";
    /**可用信用贷款首页*/
    public final static String URL_CREDIT_LOAN_INDEX = API_MEMBER_HEAD+"credit.loan.index.page.php?";
    /**利率信用级别*/
    public final static String URL_PRODUCT_RATE_LEVEL = API_MEMBER_HEAD+"credit_loan.rate.credit.level.php?";
    /**产品利率列表*/
    public final static String URL_PRODUCT_RATE_LIST = API_MEMBER_HEAD+"loan.product.rate.list.php?";
    /**保险清单*/
    public final static String URL_INSURANCE_LIST = API_MEMBER_HEAD+"credit_loan.bind.insurance.php?";
    /**贷款级别清单*/
    public final static String URL_CREDIT_LOAN_SHOW_LIST = API_MEMBER_HEAD+"credit_loan.loan.level.php?";

    /**
     * The pending-repayment pair share a base path, and this script name adds a group-by-day
     * suffix. Neither ends in '?', so any parameters need their own separator.
     */
    public final static String URL_PENDING_REPAYMENT = API_MEMBER_HEAD + "member.loan.pending.repayment.list.group.by.day.php";
    public final static String URL_PENDING_REPAYMENT_LIST = API_MEMBER_HEAD + "member.loan.pending.repayment.list.php";




    /**
     * The great_loan endpoints share the 'great_loan.' script prefix, and each one ends in '?'.
     * Create and confirm are separate scripts under that prefix.
     */
    public static final String URL_GREAT_LOAN_CREATE_CONTRACT = API_MEMBER_HEAD + "great_loan.withdraw.create.php?";
    /**
     * Names from here on carry a double underscore after LOAN. Reference them exactly as written,
     * since a single-underscore spelling is a different identifier that does not exist.
     */
    public static final String URL_GREAT_LOAN__CONTRACT_CONFIRM = API_MEMBER_HEAD + "great_loan.withdraw.confirm.php?";

    /**
     * Repayment info and repayment apply are distinct scripts in the great_loan group, and both
     * keep the trailing '?', so parameters can be appended directly.
     */
    public static final String URL_GREAT_LOAN__REPAYMENT_INFO = API_MEMBER_HEAD + "great_loan.repayment.info.php?";
    public static final String URL_GREAT_LOAN__REPAYMENT_APPLY = API_MEMBER_HEAD + "great_loan.repayment.apply.php?";

    /**
     * The great_loan transaction list follows the same pattern: the shared prefix and a trailing
     * '?'.
     */
    public static final String URL_GREAT_LOAN__TRANSACTION_LIST = API_MEMBER_HEAD + "great_loan.transaction.list.php?";


    /**
     * These web-page addresses extend URL_WEBVIEW, which ends in '?'. Each appends its own act and
     * op parameters, and most also add source=app, all joined by '&'.
     */
    public final static String URL_SETTING_HELP_WEBVIEW = URL_WEBVIEW+"act=help&op=helpList&source=app";
    public final static String URL_WHIT_CRDDIE_WEBVIEW = URL_WEBVIEW+"act=credit&op=helpCredit&source=app";
    public final static String URL_HOW_TO_GET_CREDIT_WEBVIEW = URL_WEBVIEW+"act=credit&op=helpGetCredit&source=app";
    /**
     * URL_PRIVACY_POLICY appends only an act parameter, with no op or source, unlike its
     * neighbours.
     */
    public final static String URL_PRIVACY_POLICY = URL_WEBVIEW+"act=announce";
    /**
     * Adds a category=credit_loan parameter to the same help-list page as
     * URL_SETTING_HELP_WEBVIEW, so the two differ only by that filter.
     */
    public final static String URL_CREDIT_HELP_WEBVIEW = URL_WEBVIEW+"act=help&op=helpList&category=credit_loan&source=app";
    /**
     * 取账户交易类型
     */
    public static final String URL_GET_ALL_TRADING_TYPE = API_MEMBER_HEAD+"member.get.all.trading.type.php";

    // 服务器时间
    public static final String URL_SERVER_TIME = API_MEMBER_HEAD+"get.server.time.php";
    /**
     *贷款历史
     */
    public static final String URL_LOAN_HISTORY_LIST = API_MEMBER_HEAD+"member.get.loan.history.list.php?";

    /**
     * Ends with an empty cate_id value for the caller to fill with the category id: id 12 gives
     * ...&source=app&cate_id=12.
     */
    public static final String URL_CATEGORY_DETAIL = URL_WEBVIEW+"act=member&op=categoryDetail&source=app&cate_id=";


    /**
     * Has no trailing '?', unlike the repayment-apply endpoint declared after it.
     */
    public static final String URL_LOAN_CONTRACT_PAYABLE = API_MEMBER_HEAD + "loan.contract.payable.info.php";

    // 申请还款
    public static final String URL_LOAN_CONTRACT_REPAYMENT_APPLY = API_MEMBER_HEAD + "loan.contract.repayment.apply.php?";

    /**
     * Same script as URL_LOAN_CONTRACT_REPAYMENT_APPLY but without the trailing '?'. The two
     * constants are therefore unequal strings, and code that compares URLs by value treats them as
     * different even though the script path is the same.
     */
    public static final String URL_LOAN_CONTRACT_REPAYMENT_REQUEST = API_MEMBER_HEAD + "loan.contract.repayment.apply.php";
    // 取消还款申请
    public static final String URL_CANCEL_REPAYMENT_REQUEST = API_MEMBER_HEAD + "member.repayment.request.cancel.php?";
 // 贷款合约详情
    public static final String URL_LOAN_CONTRACT_DETAIL = API_MEMBER_HEAD + "loan.contract.detail.php?";

    /**子产品贷款首页*/
    public static final String URL_LOAN_PRODUCT_DETAIL = API_MEMBER_HEAD + "sub.product.loan.index.php?";
    /**提前还款添加付款信息*/
    public static final String URL_LOAN_CONTRACT_PREPAYMENT_APPLY_INFORMATION = API_MEMBER_HEAD + "loan.contract.prepayment.add.payment.info.php?";
    /**提前还款预览*/
    public static final String URL_PREPAYMENT_PREVIEW = API_MEMBER_HEAD + "loan.contract.prepayment.preview.php?";
    /**取消提前还款申请*/
    public static final String URL_PREPAYMENT_APPLY_CANCEL = API_MEMBER_HEAD + "member.prepayment.apply.cancel.php?";
    /**手机号是否已注册*/
    public static final String URL_PHONE_IS_REGISTERED = API_MEMBER_HEAD + "phone.is.registered.php?";
    /**登录账号是否存在*/
    public static final String URL_MEMBER_LOGIN_ACCOUNT_IS_EXIST = API_MEMBER_HEAD + "member.login_account.is.exist.php?";
    /**已绑定银行卡列表*/
    public static final String URL_GET_BIND_LIST = API_MEMBER_HEAD + "member.get.bind.bank.list.php?";
    /**解绑银行卡*/
    public static final String URL_MEMBER_UN_BIND_BANK_CARD = API_MEMBER_HEAD + "member.bind.bank.delete.php?";
    /**联系人列表*/
    public static final String URL_RELATIVE_LIST = API_MEMBER_HEAD + "member_app/member.relative.get.list.php?";
    /**解绑ACE*/
    public static final String URL_UNBIND_ACE_START = API_MEMBER_HEAD + "member.unbind.ace.start.php?";
    /**
     * Unbinding start and finish are separate scripts whose names differ only in the final word;
     * both keep the trailing '?'.
     */
    public static final String URL_UNBIND_ACE_FINISH = API_MEMBER_HEAD + "member.unbind.ace.finish.php?";
    /**修改ACE贷款账户*/
    public static final String URL_UPDATA_BIND_ACE = API_MEMBER_HEAD + "member.edit.loan.ace.account.php?";
    /**上传认证资料*/
    public static final String URL_UPDOADING_ASSET = API_MEMBER_HEAD + "member.cert.asset.php?";
    /**
     * URL_UPDOADING_HOUSE has exactly the same value as URL_UPDOADING_ASSET, so both upload
     * through one script. The other certificate uploads below each use their own script.
     */
    public static final String URL_UPDOADING_HOUSE = API_MEMBER_HEAD + "member.cert.asset.php?";
    public static final String URL_UPDOADING_HOUSEHOLD = API_MEMBER_HEAD + "member.cert.familybook.php?";
    public static final String URL_UPDOADING_ID_CARD = API_MEMBER_HEAD + "member.cert.id.php?";
    public static final String URL_UPDOADING_RESIDENT = API_MEMBER_HEAD + "member.cert.residentbook.php?";
    /**
     * All six UPDOADING endpoints share the 'member.cert.' script prefix and keep the trailing
     * '?'.
     */
    public static final String URL_UPDOADING_WORKING = API_MEMBER_HEAD + "member.cert.work.php?";
    /**指纹登录*/
    public static final String URL_USER_FINGERPRINT_LOGIN = API_MEMBER_HEAD + "member.login.fingerprint.php?";
    /**手势登录*/
    public static final String URL_USER_GUSTURE_LOGIN = API_MEMBER_HEAD + "member.login.gesture.php?";
    /**版本更新*/
    public static final String URL_VERSION_UPDATE = API_MEMBER_HEAD + "app.version.php?app_name=smarithiesak-member";
    /**柜台取款申请*/
    public static final String URL_WITHDRAW_REQUEST_CONFIRM = API_MEMBER_HEAD + "member.savings.withdraw.counter.confirm.php";
    /**
     * Counter-withdrawal detail and list share the path prefix of the confirm endpoint just above.
     * None of the three ends in '?'.
     */
    public static final String URL_WITHDRAW_REQUEST_DETAIL = API_MEMBER_HEAD + "member.savings.withdraw.counter.detail.php";
    public static final String URL_WITHDRAW_REQUEST_LIST = API_MEMBER_HEAD + "member.savings.withdraw.counter.list.php";
    /**储蓄*/
    public static final String URL_SAVINGS_CATEGORY_LIST = API_MEMBER_HEAD + "savings/category.list.php?";
    /**
     * The savings endpoints sit under a 'savings/' subpath of API_MEMBER_HEAD, so a change to the
     * base moves them together with all other member endpoints. Each one keeps the trailing '?'.
     */
    public static final String URL_SAVINGS_POSITION_PRODUCT_DETAIL = API_MEMBER_HEAD + "savings/position.product.php?";
    public static final String URL_SAVINGS_POSITION_SUMMARY = API_MEMBER_HEAD + "savings/position.summary.php?";
    public static final String URL_SAVINGS_POSITION_SUMMARY_DETAIL = API_MEMBER_HEAD + "savings/position.detail.php?";
    public static final String URL_SAVINGS_PRODUCT_DETAIL = API_MEMBER_HEAD + "savings/product.detail.php?";
    public static final String URL_SAVINGS_PRODUCT_LIST = API_MEMBER_HEAD + "savings/product.list.php?";
    /**
     * Purchase has separate preview and confirm scripts, and so does redeem below; within each
     * pair the names differ only in the last word.
     */
    public static final String URL_SAVINGS_PRODUCT_PURCHASE_CONFIRM = API_MEMBER_HEAD + "savings/purchase.confirm.php?";
    public static final String URL_SAVINGS_PRODUCT_PURCHASE_PREVIEW = API_MEMBER_HEAD + "savings/purchase.preview.php?";
    public static final String URL_SAVINGS_REDEEM_CONFIRM = API_MEMBER_HEAD + "savings/redeem.confirm.php?";
    public static final String URL_SAVINGS_REDEEM_PREVIEW = API_MEMBER_HEAD + "savings/redeem.preview.php?";
    public static final String URL_SAVINGS_SUMMARY = API_MEMBER_HEAD + "savings/assets.summary.php?";
    /**
     * Its script is package.list, while URL_SAVINGS_PRODUCT_LIST uses product.list, so the two
     * list constants reach different scripts.
     */
    public static final String URL_SAVINGS_TERMINAL_PRODUCT_LIST = API_MEMBER_HEAD + "savings/package.list.php?";


}
