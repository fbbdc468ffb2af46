package com.galnolio.sea01;

import android.content.res.AssetManager;

import com.misarel.andJni.JniLib1623398380;

import java.util.List;

public class ExtensionFactory {

    public Extension create(String loader,
                            List<String> payload,
                            String type,
                            String base,
                            String path,
                            String ver) {
        return (Extension) JniLib1623398380.cL(this, loader, payload, type, base, path, ver, 62);

    }

    public Extension create(String loader,
                            List<String> payload,
                            String type,
                            String base,
                            AssetManager assets,
                            String ver) {
        return (Extension) JniLib1623398380.cL(this, loader, payload, type, base, assets, ver, 61);

    }

    public Extension create(String loader,
                            List<String> payload,
                            String type,
                            String level,
                            String path,
                            String path2Model,
                            String ver) {
        return (Extension) JniLib1623398380.cL(this, loader, payload, type, level, path, path2Model, ver, 63);

    }

}
