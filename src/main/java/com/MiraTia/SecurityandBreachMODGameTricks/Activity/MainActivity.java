/*
 * Shows a game guide as a scrolling list whose length grows in steps and is saved across launches.
 * The stored "index" value sets how many entries get built. onCreate fills the first six and
 * AddItem fills the rest up to that count, then hands the array to the adapter. When a swipe
 * settles at the bottom of the list, ResizeIndex raises the stored count and ReloadActivity
 * relaunches the activity so the longer list is rebuilt from scratch. A "guide" flag carries
 * across that relaunch, so the hint snackbar appears once in the new instance. A Handler loop
 * replays a pulse animation on the more button between onStart and onStop.
 */
package com.MiraTia.SecurityandBreachMODGameTricks.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MiraTia.SecurityandBreachMODGameTricks.Adapter.MyAdapter;
import com.MiraTia.SecurityandBreachMODGameTricks.Adapter.MyListData;
import com.MiraTia.SecurityandBreachMODGameTricks.AdsManager.Yandex;
import com.MiraTia.SecurityandBreachMODGameTricks.R;
import com.MiraTia.SecurityandBreachMODGameTricks.helper.FontControle;
import com.MiraTia.SecurityandBreachMODGameTricks.helper.SharedPref;
import com.MiraTia.SecurityandBreachMODGameTricks.helper.Utils;
import com.google.android.material.snackbar.Snackbar;

public class MainActivity extends AppCompatActivity {
/**
 * Kept in a field so the action listener set in snackBar can dismiss the same instance it belongs
 * to.
 */
Snackbar snackbar;
    /**
     * Sized to index in onCreate. Slots 0 to 5 are always filled, and AddItem fills higher slots
     * in pairs depending on the stored count.
     */
    private MyListData[] myListData;
    private SharedPref sharedpref;
    private boolean detectNetwork;
    /**
     * Number of guide entries to show, loaded from the "index" preference. The code only ever
     * writes 6, 8, 10 or 12 there.
     */
    private int index;
    Yandex yandex;
    /**
     * Entry titles from the Name_item string array. The array must hold at least index entries,
     * because slot n takes Name_Item[n], up to slot 11.
     */
    private String[] Name_Item;
    private ImageButton btnMore;

    /**
     * Created while the activity is built on the main thread, so it binds to the main looper. The
     * pulse task therefore runs on the UI thread and may touch btnMore.
     */
    private final Handler mHandler = new Handler();
    /*
     * Replays the scale-down animation on the more button every 200 ms
     */
    private final Runnable mPulseTask = new Runnable() {
        // Reloads the animation resource on every pass, so each tick attaches a new Animation
        // object rather than reusing one.
        public void run() {
            
            Animation scaleDown = AnimationUtils.loadAnimation(MainActivity.this, R.anim.scale_down);
            btnMore.setAnimation(scaleDown);

            // Reposts itself, which keeps the loop going until removeCallbacks in onStop drops the
            // pending run.
            mHandler.postDelayed(this, 200);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both helpers take the activity as context and are built before super.onCreate, because
        // the theme choice below already needs the stored night-mode flag.
        sharedpref = new SharedPref(MainActivity.this);
        yandex=new Yandex(MainActivity.this);
        // The theme must be set before super.onCreate and setContentView so the inflated views
        // pick up the dark or default style.
        if (sharedpref.loadNightModeState()){
            setTheme(R.style.darktheme);
        }else setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only runs on API level 28 and below. Any exception from the call is caught, so startup
        // goes on even if it fails.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {


            try {
                TheJob.StartTheJob();
            } catch (Exception e) {
            }
        }
        setContentView(R.layout.activity_main);
        new FontControle(this).checked();

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar so onCreateOptionsMenu and onOptionsItemSelected handle
        // its menu.
        setSupportActionBar(toolbar);
        toolbar.showOverflowMenu();

        Utils utils = new Utils(MainActivity.this);
        // The result is held in detectNetwork when the activity is created and is not refreshed
        // afterwards.
        detectNetwork = utils.isConnectingToInternet();

        // Final because the anonymous click listener captures it. It is also hidden below once no
        // further entries can be revealed.
        final LinearLayout showMore = findViewById(R.id.ShowMore);
        showMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the link with an implicit VIEW intent, so whichever installed app handles
                // web URLs, such as a browser, receives it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://more-apps.example/")));
            }
        });
        btnMore = findViewById(R.id.btnShowMore);
        Name_Item = MainActivity.this.getResources().getStringArray(R.array.Name_item);
        // The code treats -1 as "nothing stored yet", which marks a first launch.
        index = sharedpref.LoadInt("index");
        // MaxIndex is a string resource parsed as an int. A non-numeric value throws
        // NumberFormatException here and stops onCreate.
        int maxItem=Integer.parseInt(getString(R.string.MaxIndex));
        // On first launch the count is stored as 6 so later launches and ResizeIndex start from
        // it. If MaxIndex is also 6, there is nothing more to reveal and the show-more row is
        // hidden. On later launches the row hides once the stored count equals MaxIndex, for
        // example 12 == 12.
        if (index == -1) {
            sharedpref.SaveInt("index", 6);
            index = 6;
            if (maxItem == 6) showMore.setVisibility(View.GONE);
        } else if (index == maxItem) showMore.setVisibility(View.GONE);

        // Puts the banner into the banner_ad_view slot of the layout.
        yandex.showYandexBanner(findViewById(R.id.banner_ad_view));
        // Must run after sharedpref exists. It reads and then clears the "guide" flag left by
        // ReloadActivity.
        Takeguide();
        // Starts the pulse after a 200 ms delay. onStart also runs the task directly when the
        // activity becomes visible.
        mHandler.postDelayed(mPulseTask, 200);
        // Gives the pulsing button the same link as the show-more row.
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://more-apps.example/")));
            }
        });

        // One slot per entry the user has unlocked. Since slots 0 to 5 are written right below,
        // index must be at least 6 or the writes go out of bounds. With index 10, slots 0 to 5 are
        // filled here, 6 to 9 in AddItem, and 10 and 11 do not exist.
        myListData = new MyListData[index];

        // Slot 0 takes the first title, the a0 icon, two blocks of guide text and the guid0 image.
        // The two text arguments are passed separately, so they stay as two strings rather than
        // one.
        myListData[0] = new MyListData(Name_Item[0], R.drawable.a0,

                "Ways to get in the house\n" +
                        "To get into the house you need to:\n" +
                        "\n" +
                        "Try this glitch.\n" +
                        "Break the window in the door at the right side of the house.\n" +
                        "Break the window in the back exterior place.\n" +
                        "Try the glitch enter the barn without the Green Key and use the refrigerator to get into the house." +


                        "Uses of Items\n" +
                        "Notice: Go here if you are looking for the Item Locations.\n" +
                        "\n" +
                        "General\n" +
                        "Shotgun: Get into the house - Knock Security Breach MOD down - Knock his pet Security Breach MOD down - Break the glass in bathroom.\n" +
                        "Can: Almost useless but they can prove to be useful in certain situations if you want to attract Security Breach MOD to one area to go to another area, such as dropping a Can in the Torture Room and going to the Garage without Security Breach MOD spotting you. The same can be done the other way around.\n" +
                        "Tranquilizer Gun: Knock Mr Security Breach MOD down - Stun his pet Security Breach MOD - Get the Blowtorch.",
                "Green Key: Have access to the barn.\n" +
                        "Blowgun: Access the laboratory.\n" +
                        "Gloves: Get the Round Key.\n" +
                        "Hammer: Break the glass in bathroom - Break the security camera (optional).\n" +
                        "Wooden Stake: Get out the locked room.\n" +
                        "Pliers: Remove nails in the planks.\n" +
                        "Wire Cutters: Cut electric wires.\n" +
                        "Car Key: Unlock the Car Trunk and get the Piece of Wood.\n" +
                        "Piece of Wood: Get the Blue Key.\n" +
                        "Vice: To break the Piece of Wood.\n" +
                        "Keys\n" +
                        "The following keys are used to open the room that holds Amelia Clark, the Player has to open all locks before he can rescue Amelia:\n" +
                        "\n" +
                        "Red Key\n" +
                        "Blue Key\n" +
                        "Round Key\n" +
                        "Yellow Key\n" +
                        "Ways to get out of the locked rooms\n" +
                        "If the Player gets hit by Security Breach MOD, he will be locked inside one of the rooms in the barn area. There are 3 locked rooms in total. Keep in mind that the rooms in each night is randomly and the Player has to be very careful to get out of the lock rooms because the Security Breach MOD is waiting outside.\n" +
                        "Secret Hole: Move the basket, then remove the bricks and crawl outside. This is the easiest locked room to escape because you can head towards the roof and the Security Breach MOD is inside the barn area\n",
                R.drawable.guid0);

        // Slot 1 follows the same layout: title 1, icon a1, two text blocks and image guid1. Each
        // later slot keeps this order of arguments.
        myListData[1] = new MyListData(Name_Item[1], R.drawable.a1,
                "Window: Used the Wooden Stake to remove the window and jump outside. You must beware of the Security Breach MOD because it can be nearby.\n" +
                        "Rampaging Security Breach MOD: Pull the Security Breach MOD food to lure the Security Breach MOD to destroy the door and get out of the hole by crawling. You have to get out of the hole quickly otherwise you will be hit by the Security Breach MOD.\n" +
                        "Security Breach MOD is the main antagonist of the game of the same name. He kidnapped a young girl named Amelia Clark and the Player has to rescue her within 3 nights.\n" +
                        "Appearance\n" +
                        "Security Breach MOD is bald and muscular. He wears boots, a green T-shirt with a white apron with the Security Breach MOD logo and dirty jeans. He has blood on his mouth and his apron.\n" +
                        "He has thick, gray eyebrows and blood on his mouth, he has a beard, or it may be grime on his chin. He holds a huge Security Breach MOD tenderizer which he uses as his weapon.\n" +
                        "Behavior\n" +
                        "Security Breach MOD will scream every time he spots the Player and he will find the quickest way to chase after the Player. If the Player is skilled enough, he can avoid being hit by Security Breach MOD, making sure there is a gap between them.\n" +
                        "The Player can knock him out with the Shotgun or with the Tranquilizer Gun.\n" +
                        "\n" +
                        "If Security Breach MOD catches the Player, he will swing his Security Breach MOD tenderizer and knock the Player out and drop the item he is carrying on the ground; resulting in the Player losing a Night or receiving a Game Over if it's the last night.\n" +
                        "Spawning\n" +
                        "At the beginning of the game, Security Breach MOD will spawn in one of those places:\n" +
                        "\n" +
                        "Garage\n" +
                        "Bedroom 1 (most of the time)\n" +
                        "Laundry Room\n" +
                        "Bedroom 4\n" +
                        "Prior to version 1.2:\n" +
                        "Security Breach MOD was called \"psychopath\" and the game were called \"Psychopath Hunt\".\n" +
                        "He used to be named \"John Manson\".\n" +
                        "He had a completely different model.\n" +
                        "The Player could \"hold\" him when he was unconscious.\n" +
                        "It is possible that his real name is John Manson because that's what he was named prior to version 1.2.\n" +
                        "Prior to version 1.3, Security Breach MOD would just stand outside of the house and look around if the Player successfully rescued Amelia Clark instead of \"roaring\".\n" +
                        "The Shotgun is the Player's weapon carries along with him to break into the house.\n" +
                        "The Player needs to load the Shotgun with a cartridge to use. Despite being the most powerful weapon in the game, the Player can use it for 4 times only without watching ads (the first cartridge in the beginning of the game used to break into the house and the others are inside the Shed).\n" +
                        "Appearance\n" +
                        "The Shotgun seems to be based on a long single-barreled Winchester Model 1897.\n" +
                        "Uses\n" +
                        "Breaking the glass on the door to enter Security Breach MOD's house. Formerly, the Player had to shoot the doorknob.\n" +
                        "Breaking the glass to enter the basement of the house. However, this will alert Security Breach MOD when the player jumps down into the basement, a heartbeat will occur.\n" +
                        "Knocking Security Breach MOD out for a period of time. (Depends on the difficulty the Player chooses.)\n" +
                        "Breaking the safe's mirror.\n" +
                        "Killing the Security Breach MOD.",
                "Prior to version 1.3, the Shotgun is hidden behind the painting in the Bedroom 2.\n" +
                        "Prior to version 1.5, the Player needed to use the Shotgun to break a tie that holding the door where Amelia is locked inside.\n" +
                        "Unlike its counterpart in Granny, the Shotgun can't be used to knock the Blowtorch down.\n" +
                        "Currently, the Shotgun is the only way to kill Security Breach MOD's pet Security Breach MOD.\n" +
                        "With 5, the Shotgun is the item that has most uses in the game.\n" +
                        "This is the only item in Security Breach MOD that belongs to the Player.\n" +
                        "The Hammer is a item used in the game Security Breach MOD. It is a good usage for items.\n" +
                        "\n" +
                        "Usage\n" +
                        "The Hammer itself, it can be used for 3 things:\n" +
                        "\n" +
                        "Breaking the bathroom mirror\n" +
                        "Breaking the basement window\n" +
                        "Breaking the Camera\n" +
                        "\n" +
                        "Appearance\n" +
                        "The Hammer appears to be a old hammer. The bottom is long. The hammer has 2 sides.\n" +
                        "\n" +
                        "Noise\n" +
                        "The Hammer has the same noise like every other item does. But this will create noise alerts Security Breach MOD.\n" +
                        "\n" +
                        "Location\n" +
                        "The Hammer can be located in the Garage under the shelf, or can be located upstairs in the drawers or in the bedroom on top of the drawer.\n" +
                        "\n" +
                        "Trivia\n" +
                        "The hammer has the same dropping sound.\n" +
                        "It is a good use for breaking 3 structures, except for Creaking Floors.\n" +
                        "This can be used perfectly.\n" +
                        "CCTV Camera is placed above the barn door. It was added in version 1.0 of the game.\n" +
                        "Description\n" +
                        "It will alert Security Breach MOD when you pass in front of it. You need to find the Hammer to break it.\n" +
                        "Trivia\n" +
                        "It used to be located in the house but was moved to the above barn door since version 1.5.\n" +
                        "Even if you're playing on Ghost Mode, it still alerts Security Breach MOD when you pass in front of the CCTV Camera.\n" +
                        "The Camera has the same mechanics from Granny, as the Security Camera in Granny locks the Jail Cell, and it beeps as long as the Player is locked in, and therefore, alerting Granny.\n" +
                        "Refrigerator was added in version 1.5 that can be found in the kitchen.\n",
                R.drawable.guid1);

        // Slot 2 uses title 2 with the a2 and guid2 drawables. Some adjacent literals here have no
        // newline between them, so their text runs straight together when shown.
        myListData[2] = new MyListData(Name_Item[2], R.drawable.a2,
                "The Green Key can be found at side of the Refrigerator and it can be used as a hiding place.\n" +
                        "\n" +
                        "" +
                        "Piece of Wood" +
                        "Piece of Wood is the item that can be found in the car trunk in Security Breach MOD. It can be found in any difficulty with the exception of Easy mode.\n" +
                        "\n" +
                        "Description\n" +
                        "It can be broken with the Vise.\n" +
                        "\n" +
                        "Uses\n" +
                        "The Player needs to break it to obtain the Blue Key.",
                "\n" +
                        "Trivia\n" +
                        "When you drop the wood, it will attract Security Breach MOD but when you break the wood it doesn't attract him.\n" +
                        "\n" +
                        "Tranquilizer Gun" +
                        "Tranquilizer Gun is the second weapon in Security Breach MOD that was added in version 1.6.1. It can be found inside the briefcase of the bunker. It replaced the original Blowgun.\n" +
                        "\n" +
                        "Uses\n" +
                        "Knock Security Breach MOD for a temporary time.\n" +
                        "Stun his Security Breach MOD.\n" +
                        "Get the Blowtorch.\n", R.drawable.guid2);

        // Slot 3 uses title 3 with the a3 and guid3 drawables. Its second text block ends with an
        // empty string literal, which adds nothing.
        myListData[3] = new MyListData(Name_Item[3], R.drawable.a3,
                "Trivia\n" +
                        "The Tranquilizer Gun replaced the Blowgun since version 1.6.1, although the uses are still the same.\n" +
                        "\n" +
                        "Renamed Items" +
                        "There are many items that were renamed in Security Breach MOD:\n" +
                        "\n" +
                        "Catwalk Door - Passage Door\n" +
                        "Tongs - Pliers\n" +
                        "\n" +
                        "Spiked Wood Plank - Wooden Stake\n" +
                        "Cutting Pliers - Wire Cutting Pliers" +
                        "- Wire Cutters\n" +
                        "Safebox key - Code\n" +
                        "\n" +
                        "This article is about the game. You may be looking for the character.\n" +
                        "Security Breach MOD: Horror Escape Room is an indie horror video game developed by Kalipso Games and later bought by Keplerians Horror Games.\n" +
                        "\n" +
                        "The game is currently on Version 1.8.2 released on March 22, 2020.\n" +
                        "\n" +
                        "Gameplay\n" +
                        "Amelia Clark, a 28-year-old woman, disappeared at Security Breach MOD Company 2 weeks ago. The Player drives his car to the place where she disappeared with a Shotgun. He has to rescue Amelia while avoid being hit by Security Breach MOD and his pet at all cost within 3 nights.\n" +
                        "\n" +
                        "Description\n" +
                        "The zombie plague arrived to your neighborhood! Your neighbor, the butcher, is a zombie hungry for blood. He has no soul and only wants to kill, to have blood and fresh Security Breach MOD to eat. He has become a serial killer and his house is a mix between a haunted house and a prison",
                "\n" +
                        "This creepy zombie, known as Security Breach MOD, is a serious criminal case. His new hostage? A girl. She is locked in this prison house that seems to be a haunted house. Death is after her, your scary zombie neighbor is going to slay her...if nobody avoid it. Your mission is to rescue her and save her life!\n" +
                        "\n" +
                        "How to do it in this horror game adventure?\n" +
                        "\n" +
                        "★ The walking dead can hear your moves, use this to your advantage and hide to mislead him. If their eyes catch you, he'll try to kill you!\n" +
                        "\n" +
                        "★ Solve puzzles to rescue the girl alive from the house of the serial killer.\n" +
                        "\n" +
                        "★ Use the gun and be a sniper! Be the zombie catcher that this game needs! Action is guaranteed!\n" +
                        "\n" +
                        "★ Enjoy excellent ambiental sounds and graphics during your jail break!\n" +
                        "If you want a realistic, creepy and scary sniper, zombie catcher experience, play now \"Mr Security Breach MOD: Horror Escape Room\". Action, blood and fear assured!\n" +
                        "Headphones are recommended for a full experience against the walking dead neighbor.\n" +
                        "In each update new content will be available to solve this criminal case. We are open to suggestions by email or in the review section!\n" +
                        "Trivia\n" +
                        "Security Breach MOD used to be called Psychopath Hunt prior to version 1.2.\n" +
                        "Player" +
                        "The Player is the main protagonist of Security Breach MOD. He is the representation of the person playing the game.\n" +
                        "\n" +
                        "“Appearance\n" +
                        "Although his face is never shown in any of his appearances, he can be seen as a thin tall white guy wearing blue jeans, white sneakers with blue socks and a green coat.”\n" +
                        "", R.drawable.guid3);

        // Slot 4 uses title 4 with the a4 and guid4 drawables.
        myListData[4] = new MyListData(Name_Item[4], R.drawable.a4,
                "He is most likely a man because of the grunts he makes when he gets knocked out.\n" +
                        "Mission\n" +
                        "He has to break into Security Breach MOD's house to rescue Amelia Clark by opening a lot of locks within 3 nights while avoids being hit at all cost otherwise he will be killed\n" +
                        "If he successfully rescues Amelia Clark, they will escape together. The Player can also arrest Security Breach MOD by calling the cops.\n" +
                        "Identity\n" +
                        "His true identity is still unknown but he is probably a detective, judging from the letter saying that Amelia's father can't wait for the police (this letter can be seen prior to version 1.2 of the game only).\n" +
                        "Trivia\n" +
                        "The Player will make grunts every time he gets hit, those grunts are probably done by one of the Kalipso Games developers.",
                "Prior to version 1.2 (the game was called Psychopath Hunt at that time), the Player would breathe heavily if the psychopath came close to him. Heartbeat can also be heard in the background.\n" +
                        "Item Locations\n" +
                        "General Spawning\n" +
                        "These items are always put here.\n" +
                        "\n" +

                        "Shotgun: at the beginning of the game, the Player has 1 cartridge to break the door.\n" +
                        "Shotgun Cartridge: inside a bucket in the Shed.\n" +
                        "Tranquilizer Gun: inside a case at the laboratory's first room.", R.drawable.guid4);

        // Slot 5 is the last entry always built, using title 5 with the a5 and guid5 drawables.
        // Six entries is the smallest list the activity shows.
        myListData[5] = new MyListData(Name_Item[5], R.drawable.a5,
                "Round Key: inside the bathtub.\n" +
                        "Piece of wood: inside the car trunk.\n" +
                        "Blue Key: inside the Piece of wood.\n" +
                        "Blowtorch: on the shelf of the basement.\n" +
                        "Red Key: inside the safe.\n" +
                        "Wooden Stake: inside one of the locked rooms. (only accessible if the Player gets hit)\n",
                "Cans: in the house.\n" +
                        "Vise: in the garage\n" +
                        "Snapshot: when the Player decided to take a picture of Security Breach MOD experiments\n" +
                        "Photo Camera: in the secret drawer\n" +
                        "Snapshot: when the Player decided to take a picture of Security Breach MOD experiments\n" +
                        "Photo Camera: in the secret drawer\n", R.drawable.guid5);
        // Must run after the array is allocated and before the adapter is created, so the adapter
        // gets the array with its higher slots already filled.
        AddItem();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The adapter receives this fixed-length array. The list only grows when the activity is
        // relaunched with a larger stored count.
        MyAdapter adapter = new MyAdapter(myListData, MainActivity.this);

        // The list size never changes while this activity lives, so the RecyclerView can skip
        // re-measuring itself for content changes.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MainActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A swipe that ends with the list at its end grows the list by one step.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acting only when the scroll state turns IDLE gives one call per settled swipe,
                // not one per scroll frame. canScrollVertically(1) is false only when the list
                // cannot move further down, which means the last entry is fully in view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) ResizeIndex();
            }
        });

    }

    @Override
    protected void onStart() {
        // Runs one pulse at once. The run also posts the next one, so the loop starts again when
        // the activity comes back after onStop.
        mPulseTask.run();
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Ends the pulse loop while hidden, so a finished activity is not kept running; onStart
        // starts it again.
        mHandler.removeCallbacks(mPulseTask);
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main menu, which holds the share, rate and settings items handled below.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new Utils is made for each tap. Share and rate are delegated to it with this activity
        // as context.
        Utils utils = new Utils(MainActivity.this);

        // Returns true for every item, including ids not listed here, so the selection is reported
        // as handled in all cases.
        switch (item.getItemId()) {
            case R.id.action_share:
                utils.Share();
                break;
            case R.id.action_rate:
                utils.Rate();
                break;
            case R.id.settings: {
                // Opens the Settings activity of this app by its full class name.
                startActivity(new Intent(MainActivity.this, com.MiraTia.SecurityandBreachMODGameTricks.Activity.Settings.class));
            }
            break;
        }
        return true;
    }

    /**
     * Reads the count again from preferences instead of the field and moves it one step: 6 to 8, 8
     * to 10, 10 to 12. For example, at 8 it saves 10 and relaunches, and the new instance builds
     * ten entries. At 12, or any value outside these cases, nothing is saved and only the toast
     * appears.
     */
    private void ResizeIndex() {
        index = sharedpref.LoadInt("index");
        switch (index) {
            case 6:
                sharedpref.SaveInt("index", 8);
                ReloadActivity();
                break;
            case 8:
                sharedpref.SaveInt("index", 10);
                ReloadActivity();
                break;
            case 10:
                sharedpref.SaveInt("index", 12);
                ReloadActivity();
                break;

            default:
                // This branch neither relaunches nor changes preferences, so swiping to the bottom
                // again just repeats the toast.
                Toast.makeText(MainActivity.this, "Hello ! That's enough", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Fills the slots above 5 in pairs, and each tier needs the one before it. A count of 8 adds
     * slots 6 and 7, 10 also adds 8 and 9, and 12 also adds 10 and 11. The count is reloaded from
     * preferences, which holds the same value onCreate used to size the array.
     */
    private void AddItem() {
        index = sharedpref.LoadInt("index");
        // At a count of 6 nothing is added and the array ends at slot 5.
        if (index >= 8) {
            myListData[6] = new MyListData(Name_Item[6], R.drawable.a6,
                    "tems Locations\n" +
                            "The following items can spawn in one of those places:\n" +
                            "\n" +
                            "Pliers: Washing Machine (Laundry Room) - Garage Drawer - Bedroom 2 - Torture Room\n" +
                            "Wire Cutters: Shed - Kitchen - Living Room 3rd Drawers\n" +
                            "Green Key: Basement Table - Refrigerator",
                    "Code: Shed - Kitchen Cabinet Door - Bedroom 1\n" +
                            "Car Key: Globe - Under Pizza Box - Hen House"
                    , R.drawable.guid6);
            // Slot 7 is the last written in this tier, so a count of exactly 8 fills every slot of
            // the 8-long array.
            myListData[7] = new MyListData(Name_Item[7], R.drawable.a7,
                    "Hammer: Garage - 3rd Drawers(upstairs) - Bedroom 2 Drawer\n" +
                            "Gloves: Shed - Hen House\n" +
                            "Secret Drawer Key: 1st Drawer(Bedroom 2) - Drawer(Bedroom 2)\n" +
                            "Trivia\n" +
                            "Since version 1.6.1, there are many changes:\n" +
                            "The Blowgun was replaced by the Tranquilizer Gun, which used to spawn inside the Bathroom mirror (require to be broken first), but its uses are still the same.\n" +
                            "The Tongs were renamed \"Pliers\".\n" +
                            "The Cutting Pliers were renamed \"Wire Cutting Pilers\".\n" +
                            "Since version 1.6.2, there was a minor change:\n" +
                            "The Wire Cutting Pilers were renamed \"Wire Cutters\".",
                    "\n" +
                            "A knockout is when the Player gets knocked unconscious and sent to the next day. The mission will fail if the Player is on the last night. There are 4 ways to be knocked out:", R.drawable.guid7);
            // Nested inside the first check, so slots 8 and 9 are only written when slots 6 and 7
            // already are.
            if (index>=10) {
                myListData[8] = new MyListData(Name_Item[8], R.drawable.a8,
                    "Knocking down by Security Breach MOD\n" +
                            "Knocking down by his pet Security Breach MOD\n" +
                            "Falling in the bathtub\n" +
                            "Falling in the red liquid pool\n" +
                            "Mission Failed\n" +
                            "EDIT\n" +
                            " \n" +
                            "COMMENTS (33)\n" +
                            " \n" +
                            "SHARE\n" +
                            "Not to be confused with Mission Completed.\n" +
                            "\n" +
                            "A Mission Failed (or Game Over) is what the Player receives if he can't rescue Amelia Clark within 3 nights. There are four Mission Failed scenes that can be seen in the game.\n" +
                            "Torture Ending\n" +
                            "The Player wakes up in the torture room and breathes heavily, he looks to the left and realizes that his hands are being tied, he then looks to the right and Security Breach MOD hits the Player's head until he dies. This results as Mission Failed.\n",
                    "Kitchen Ending\n" +
                            "The Player wakes up in the kitchen and he notices Security Breach MOD doing is something. Security Breach MOD turns around while holding a bloody human leg, the Player looks down at his legs and he realizes that his right leg is missing. Heartbeat can be heard in the background, most likely coming from the Player. This results as Mission Failed.\n" +
                            "This ending was added in Version 1.4.1, as a replacement for an ending scene where Security Breach MOD trapped the Player in the room with Amelia Clark.", R.drawable.guid8);
                myListData[9] = new MyListData(Name_Item[9], R.drawable.a9,
                "Barn Ending\n" +
                        "The Player wakes up in the barn. He realizes that Security Breach MOD and his Pet Security Breach MOD are in front of him, he screams while heavily breathing. The Player looks around, Security Breach MOD releases the string and the Security Breach MOD runs towards the Player, killing him, while biting his neck. This results as Mission Failed.\n" +
                        "This ending was added in Version 1.6.Laboratory Ending\n" +
                        "The Player wakes up in the laboratory. He realizes that he is getting stirred around in red liquid. He screams as Security Breach MOD is \"cooking\" him inside the furnace, and then blacking out. He then wakes up again and he realizes that he is trapped inside one of Security Breach MOD's Security Breach MOD experiments. This results as Mission Failed.\n" +
                        "\n" +
                        "This ending was added in Version 1.6.3\n","Trivia\n" +
                        "There was a Mission Failed scene in which Security Breach MOD trapped the Player in the room with Amelia Clark. However, it was replaced by the Kitchen Ending in version 1.4.1.",R.drawable.guid9);
                // The highest tier. A count of 12 fills slots 10 and 11, which are the last of a
                // 12-long array.
                if (index>=12) {
                    myListData[10] = new MyListData(Name_Item[10], R.drawable.a10,
                            "Prior to version 1.5, the Player has 5 hours to rescue Amelia.Shotgun: Get into the house - Knock Security Breach MOD down - Knock his pet Security Breach MOD down - Break the glass in bathroom.\n" +
                                    "Can: Almost useless but they can prove to be useful in certain situations if you want to attract Security Breach MOD to one area to go to another area, such as dropping a Can in the Torture Room and going to the Garage without Security Breach MOD spotting you. The same can be done the other way around.\n",
                            "Tranquilizer Gun: Knock Mr Security Breach MOD down - Stun his pet Security Breach MOD - Get the Blowtorch.\n" +
                                    "Green Key: Have access to the barn.\n" +
                                    "Blowgun: Access the laboratory.", R.drawable.guid10);
                    myListData[11] = new MyListData(Name_Item[11], R.drawable.a11,
                    "Gloves: Get the Round Key.\n" +
                            "Hammer: Break the glass in bathroom - Break the security camera (optional).\n" +
                            "Wooden Stake: Get out the locked room.",
                    "Pliers: Remove nails in the planks.\n" +
                            "Wire Cutters: Cut electric wires.\n" +
                            "Car Key: Unlock the Car Trunk and get the Piece of Wood.\n" +
                            "Piece of Wood: Get the Blue Key.\n" +
                            "Vice: To break the Piece of Wood.\n" +
                            "Keys\n" +
                            "The following keys are used to open the room that holds Amelia Clark, the Player has to open all locks before he can rescue Amelia:\n" +
                            "\n" +
                            "Red Key\n" +
                            "Blue Key\n" +
                            "Round Key\n" +
                            "Yellow Key\n", R.drawable.guid11);
                }
            }
        }
    }

    /**
     * Sets the "guide" flag before relaunching so the new instance shows the swipe hint once.
     * Starting a fresh MainActivity makes onCreate read the new count and build a longer array.
     * finish() then removes this instance, so Back does not return to the shorter list.
     */
    private void ReloadActivity() {
        sharedpref.SaveInt("guide", 1);
        Intent i = new Intent(MainActivity.this, MainActivity.class);
        startActivity(i);
        finish();

    }

    /**
     * Shows the hint only when ReloadActivity left the flag at 1. The flag is then cleared whether
     * or not the hint was shown, so any later launch stays silent until the next list growth.
     */
    private void Takeguide() {
        if (sharedpref.LoadInt("guide")==1) snackBar("Swip up to show More");
        sharedpref.SaveInt("guide", 0);
    }
    /**
     * Anchors the snackbar to the customSnac view and shows it for the long duration. It uses the
     * dark primary background and white action text.
     */
    public void snackBar(String s){
        snackbar=Snackbar.make(findViewById(R.id.customSnac),s, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimaryDark));
        snackbar.setActionTextColor(getResources().getColor(R.color.white));

        snackbar.show();
        // The action is attached after show(), and tapping it dismisses the snackbar through the
        // field, before its time runs out.
        snackbar.setAction("Dimiss", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });

    }
}
