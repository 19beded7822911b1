package com.example.time_project.host;

import com.example.time_project.ui.activity.splash.SplashActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's start: the backend stand-in, then StartApp and the launcher activity under the
 * Robolectric host, carrying out the steps file named by -Dstart.steps, one step a line:
 * tap ID, type ID TEXT, code ID PHONE (types the SMS code last sent to PHONE, as its owner reads
 * it), text TEXT (taps the view showing it), link TEXT (taps a link in a text), pick FILE (the gallery
 * answers with that image), more ID (pulls a list up to load more), back, home (leaves the app with the Home key and comes back), wait MS;
 * # starts a comment. -Dstart.sim gives the device a SIM number (one-tap login), -Dstart.wechat signs a
 * WeChat account (its unionid) in on the device. After each step it prints the foreground screen's texts and
 * saves target/screenshots/NN-step.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + Host.server().baseUrl());
        Host host = new Host().simNumber(System.getProperty("start.sim", ""))
                .wechatAccount(System.getProperty("start.wechat", "")).launch(SplashActivity2.class).report("start");
        String steps = System.getProperty("start.steps", "");
        if (steps.isEmpty()) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(steps))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] words = line.split("\\s+", 3);
            switch (words[0]) {
                case "tap": host.tap(words[1]); break;
                case "type": host.type(words[1], words.length > 2 ? words[2] : ""); break;
                case "code": host.type(words[1], Host.server().smsCode(words[2])); break;
                case "text": host.tapText(line.substring(4).trim()); break;
                case "link": host.link(line.substring(4).trim()); break;
                case "pick": host.pick(new File(line.substring(4).trim())); break;
                case "back": host.back(); break;
                case "home": host.home(); break;
                case "more": host.more(words[1]); break;
                case "wait": host.idle(Long.parseLong(words[1])); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            host.report(line);
        }
    }
}
