/*
 * Reads the owner service's area asset into its shared builder on a worker thread. It then has the
 * service parse and store the records, closes and clears the streams, calls the service's callback
 * and finally sets the areaFlag preference.
 */
package com.dallatec.thinkbridge.privatebridge.service;

import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;

class AreaLoadThread extends Thread {

    final BackGroupService owner;

    AreaLoadThread(BackGroupService service) {
        super();
        owner = service;
    }

    @Override
    public void run() {

        try {
            while ((owner.currentLine = owner.reader.readLine()) != null) {
                owner.jsonBuilder.append(owner.currentLine);
            }
            owner.parseAreas();
            owner.reader.close();
            owner.assetStream.close();
            owner.reader = null;
            owner.assetStream = null;

            // The flag is written only after the callback returns, so any exception earlier in the
            // run leaves it unset.
            owner.callback.perform();
            PrefsUtil.putBoolean2("areaFlag", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
