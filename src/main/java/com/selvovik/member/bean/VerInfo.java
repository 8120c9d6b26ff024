/*
 * Groups one member's verification data into a single serializable container: personal details,
 * working details, a list of asset records, an AllAssetsBeam value and an asset type name. Each is
 * stored and returned by reference through plain accessors.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

public class VerInfo implements Serializable {
    private VerPersonalInfo verPersonalInfo;
    private VerWorkingInfo verWorkingInfo;
    private List<VerAssetsInfo> verAssetsInfoList;
    private AllAssetsBeam allAssetsBeam;
    private String asset_type_name;

    public String getAsset_type_name() {
        return asset_type_name;
    }

    public void setAsset_type_name(String asset_type_name) {
        this.asset_type_name = asset_type_name;
    }

    public AllAssetsBeam getAllAssetsBeam() {
        return allAssetsBeam;
    }

    public void setAllAssetsBeam(AllAssetsBeam allAssetsBeam) {
        this.allAssetsBeam = allAssetsBeam;
    }

    public VerPersonalInfo getVerPersonalInfo() {
        return verPersonalInfo;
    }

    public void setVerPersonalInfo(VerPersonalInfo verPersonalInfo) {
        this.verPersonalInfo = verPersonalInfo;
    }

    public VerWorkingInfo getVerWorkingInfo() {
        return verWorkingInfo;
    }

    public void setVerWorkingInfo(VerWorkingInfo verWorkingInfo) {
        this.verWorkingInfo = verWorkingInfo;
    }

    public List<VerAssetsInfo> getVerAssetsInfoList() {
        return verAssetsInfoList;
    }

    public void setVerAssetsInfoList(List<VerAssetsInfo> verAssetsInfoList) {
        this.verAssetsInfoList = verAssetsInfoList;
    }

    /**
     * Builds its text from the nested objects' own toString calls and leaves out allAssetsBeam and
     * asset_type_name. Each VerAssetsInfo element prints as default class-name-and-hash text
     * because that class overrides no toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "VerInfo{" +
                "verPersonalInfo=" + verPersonalInfo +
                ", verWorkingInfo=" + verWorkingInfo +
                ", verAssetsInfoList=" + verAssetsInfoList +
                '}';
    }
}
