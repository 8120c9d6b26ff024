/*
 * Groups three page components, home, service and savings, into one holder with a getter and
 * setter for each; toString prints every part through that part's own toString, and a part never
 * set prints as null.
 */
package com.selvovik.member.bean;

/**
 * Unlike ModuleSavings and ModuleService, this holder does not implement Serializable.
 */
public class Module {
    private ModuleHome moduleHome;
    private ModuleService moduleService;
    private ModuleSavings moduleSavings;

    public ModuleHome getModuleHome() {
        return moduleHome;
    }

    public void setModuleHome(ModuleHome moduleHome) {
        this.moduleHome = moduleHome;
    }

    public ModuleService getModuleService() {
        return moduleService;
    }

    public void setModuleService(ModuleService moduleService) {
        this.moduleService = moduleService;
    }

    public ModuleSavings getModuleSavings() {
        return moduleSavings;
    }

    public void setModuleSavings(ModuleSavings moduleSavings) {
        this.moduleSavings = moduleSavings;
    }

    @Override
    public String toString() {
        return "Module{" +
                "moduleHome=" + moduleHome +
                ", moduleService=" + moduleService +
                ", moduleSavings=" + moduleSavings +
                '}';
    }
}
