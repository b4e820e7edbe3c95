/*
 * Immutable holders for one order and its buying role: the constructors store each argument as
 * given and the getters hand it back unchanged, so an order is built once and then only read.
 * Amounts, levels and balances are kept as strings, so nothing here parses or range-checks them.
 */
package demo;

/**
 * One order for payV2, with the role that buys it. Every value is signed by getSignature.
 */
public class OrderBean {
    private String cpOrderNumber;
    private String extInfo;
    private String notifyUrl;
    private String orderAmount;
    private String productDesc;
    private String productName;
    private RoleInfoBean roleInfoBean;

    /**
     * Arguments are stored without any check, so null or empty values pass straight through;
     * VivoSignUtils skips null and empty values, so such a field adds nothing to a signature built
     * with it.
     */
    public OrderBean(String cpOrderNumber, String extInfo, String notifyUrl, String orderAmount,
                     String productDesc, String productName, RoleInfoBean roleInfoBean) {
        this.cpOrderNumber = cpOrderNumber;
        this.extInfo = extInfo;
        this.notifyUrl = notifyUrl;
        this.orderAmount = orderAmount;
        this.productDesc = productDesc;
        this.productName = productName;
        this.roleInfoBean = roleInfoBean;
    }

    public String getCpOrderNumber() { return cpOrderNumber; }
    public String getExtInfo() { return extInfo; }
    public String getNotifyUrl() { return notifyUrl; }
    public String getOrderAmount() { return orderAmount; }
    public String getProductDesc() { return productDesc; }
    public String getProductName() { return productName; }
    public RoleInfoBean getRoleInfoBean() { return roleInfoBean; }

    /**
     * Static nested, so a role can be built on its own and then handed to an order; like the order
     * it has no setters, so its values stay as constructed.
     */
    public static class RoleInfoBean {
        private String balance;
        private String vip;
        private String level;
        private String party;
        private String roleId;
        private String roleName;
        private String serverName;

        public RoleInfoBean(String balance, String vip, String level, String party, String roleId,
                            String roleName, String serverName) {
            this.balance = balance;
            this.vip = vip;
            this.level = level;
            this.party = party;
            this.roleId = roleId;
            this.roleName = roleName;
            this.serverName = serverName;
        }

        public String getBalance() { return balance; }
        public String getVip() { return vip; }
        public String getLevel() { return level; }
        public String getParty() { return party; }
        public String getRoleId() { return roleId; }
        public String getRoleName() { return roleName; }
        public String getServerName() { return serverName; }
    }
}
