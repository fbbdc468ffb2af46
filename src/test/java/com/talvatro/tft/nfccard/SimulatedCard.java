package com.talvatro.tft.nfccard;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.talvatro.tft.AppTest;

/**
 * A transit card held to the phone in a test, answering APDUs from a card data file
 * (src/test/resources/nfccard/*.json): its applications (by AID), each application's files, and
 * per file the replies to READ BINARY / GET BALANCE commands and its records (by P2 of READ
 * RECORD). It keeps the selected application and file for one session, as a card does, and its
 * purse takes a load (INITIALIZE FOR LOAD, then CREDIT FOR LOAD) into the selected file's balance,
 * and a file read by short id (READ BINARY, P1 80 + id) takes writes there (UPDATE BINARY at P2).
 * With no file selected, the application answers the commands it holds itself (a read by short
 * file id, a write).
 */
public final class SimulatedCard {

    private final JsonObject data;
    private JsonObject app;
    private JsonObject file;
    /** The amount of a load initialized and not yet credited, in fen. */
    private int loading = -1;
    final List<String> received = new ArrayList<>();

    private SimulatedCard(JsonObject data) {
        this.data = data;
    }

    public static SimulatedCard load(String name) {
        try (InputStreamReader reader = new InputStreamReader(
                SimulatedCard.class.getResourceAsStream("/nfccard/" + name + ".json"), StandardCharsets.UTF_8)) {
            return new SimulatedCard(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("card data " + name, e);
        }
    }

    /** Held to the phone while the screen is in front: the system's tag intent to it (ShadowCardIsoDep in the test's shadows). */
    public void holdTo(Activity screen) {
        ShadowCardIsoDep.CARD = this;
        AppTest.newIntent(screen, new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ShadowCardIsoDep.isoDepTag()));
    }

    /** Taken away from the phone: the link to it is lost. */
    public static void takeAway() {
        ShadowCardIsoDep.CARD = null;
    }

    /** A new session (the card was taken away and held again): nothing is selected. */
    synchronized void reset() {
        app = null;
        file = null;
        loading = -1;
    }

    /** The balance of a file of the TFT application, in fen. */
    synchronized int balance(String fileId) {
        return Integer.parseInt(data.getAsJsonObject("apps").getAsJsonObject("D156000015CCECB8AECDA8BFA8")
                .getAsJsonObject(fileId).get("805C0002").getAsString(), 16);
    }

    /** The rides of a month in the time wallet (file 1002's twelve entries: year, rides), 0 for another year's. */
    public synchronized int rides(int year, int month) {
        String entry = data.getAsJsonObject("apps").getAsJsonObject("D156000015CCECB8AECDA8BFA8")
                .getAsJsonObject("1002").get("00B09A00").getAsString().substring((month - 1) * 8, month * 8);
        return Integer.parseInt(entry.substring(0, 4)) == year ? Integer.parseInt(entry.substring(4), 16) : 0;
    }

    byte[] historicalBytes() {
        return hex(data.get("historicalBytes").getAsString());
    }

    /** The reply (data and status word) to one command. */
    synchronized byte[] answer(byte[] command) {
        String apdu = toHex(command);
        received.add(apdu);
        String ins = apdu.substring(2, 4);
        String p1 = apdu.substring(4, 6);
        String p2 = apdu.substring(6, 8);
        if (ins.equals("A4") && p1.equals("04")) {
            int lc = Integer.parseInt(apdu.substring(8, 10), 16);
            String aid = apdu.substring(10, 10 + lc * 2);
            JsonElement found = data.getAsJsonObject("apps").get(aid);
            app = found == null ? null : found.getAsJsonObject();
            file = null;
            return hex(app == null ? "6A82" : "9000");
        }
        if (ins.equals("A4") && p1.equals("00")) {
            String id = apdu.substring(10, 14);
            JsonElement found = app == null ? null : app.get(id);
            file = found == null ? null : found.getAsJsonObject();
            return hex(file == null ? "6A82" : "9000");
        }
        if (file == null) {
            JsonElement own = app == null ? null : app.get(apdu.substring(0, 8));
            return hex(own == null ? "6985" : own.getAsString() + "9000");
        }
        if (ins.equals("D6") && file.has("00B0" + p1 + "00")) {
            String content = file.get("00B0" + p1 + "00").getAsString();
            String written = apdu.substring(10, 10 + Integer.parseInt(apdu.substring(8, 10), 16) * 2);
            int at = Integer.parseInt(p2, 16) * 2;
            if (at + written.length() > content.length()) {
                return hex("6B00");
            }
            file.addProperty("00B0" + p1 + "00", content.substring(0, at) + written + content.substring(at + written.length()));
            return hex("9000");
        }
        if (ins.equals("50") && file.has("805C0002")) {
            loading = Integer.parseInt(apdu.substring(12, 20), 16);
            return hex(file.get("805C0002").getAsString() + "0001" + "01" + "00" + "11223344" + "55667788" + "9000");
        }
        if (ins.equals("52") && loading >= 0) {
            int balance = Integer.parseInt(file.get("805C0002").getAsString(), 16) + loading;
            file.addProperty("805C0002", String.format(Locale.ROOT, "%08X", balance));
            loading = -1;
            return hex("00000000" + "9000");
        }
        if (ins.equals("B2")) {
            JsonElement records = file.getAsJsonObject("records").get(p2);
            int index = Integer.parseInt(p1, 16) - 1;
            if (records == null || index >= records.getAsJsonArray().size()) {
                return hex("6A83");
            }
            return hex(records.getAsJsonArray().get(index).getAsString() + "9000");
        }
        JsonElement reply = file.get(apdu.substring(0, 8));
        if (reply == null) {
            return hex("6A86");
        }
        String content = reply.getAsString();
        int le = apdu.length() >= 10 ? Integer.parseInt(apdu.substring(apdu.length() - 2), 16) : 0;
        if (le > 0 && le * 2 < content.length()) {
            content = content.substring(0, le * 2);
        }
        return hex(content + "9000");
    }

    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
