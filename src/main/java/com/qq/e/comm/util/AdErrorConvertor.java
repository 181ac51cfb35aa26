/*
 * Turns an integer error code into an AdError that holds a reported code and a message string. A
 * single static method first runs a chain of equality tests and then a cascade of switch
 * statements. Each nested switch is reached only through the previous switch's default, so a code
 * is handled by the first place that lists it. Most branches get their message text from
 * StringDecoder.decodeString with an integer argument chosen per case. Two groups instead build
 * their text with AdTypeFormatter.ErrorMessageBuilder.formatMessage, which also receives the raw
 * code. There is no shared state, so calls are independent and may come in any order.
 */
package com.qq.e.comm.util;

import com.app.util.StringDecoder;


/**
 * Stateless holder for the static formatErrorCode method; it has no fields, and callers never need
 * an instance.
 */
public class AdErrorConvertor {

    /**
     * The reported code in the returned AdError is not always the input. Several detailed codes
     * collapse into a broader one: 3004 and 3005 become 3001, 200101 to 200103 become 2001, 200201
     * and 200202 become 2002, and 109506 becomes 5005. Any code matched nowhere is reported as
     * 6000. Callers that compare the returned code should therefore expect these group values
     * rather than the raw input.
     */
    public static AdError formatErrorCode(int errorCode) {

        // Declared without an initial value. Java's definite-assignment check forces each branch
        // below to set it before the return, so a new case that forgets to assign it will not
        // compile.
        AdError result;
        
        // Six codes are tested with if/else before any switch runs. No switch below lists these
        // values, so the order of these tests against the switches does not change which branch
        // runs.
        if (errorCode == 4014) {
        
            // The message comes from decodeString with this case's integer argument, and the
            // reported code stays equal to the input.
            String message = StringDecoder.decodeString(new byte[]{}, 55);
            result = new AdError(4014, message);
        } else if (errorCode == 4015) {
        
            String message = StringDecoder.decodeString(new byte[]{}, 147);
            result = new AdError(4015, message);
        } else if (errorCode == 5018) {
        
            String message = StringDecoder.decodeString(new byte[]{}, 154);
            result = new AdError(5018, message);
        } else if (errorCode == 5019) {
        
            String message = StringDecoder.decodeString(new byte[]{}, 77);
            result = new AdError(5019, message);
        } else if (errorCode == 5021) {
        
            String message = StringDecoder.decodeString(new byte[]{}, 242);
            result = new AdError(5021, message);
        } else if (errorCode == 5022) {
        
            String message = StringDecoder.decodeString(new byte[]{}, 218);
            result = new AdError(5022, message);
        } else switch (errorCode) {
            case 2001:
            
                String message14 = StringDecoder.decodeString(new byte[]{}, 4);
                result = new AdError(2001, message14);
                break;
            case 2003:
            
                String message15 = StringDecoder.decodeString(new byte[]{}, 212);
                result = new AdError(2003, message15);
                break;
            case 2002:
            
                String message16 = StringDecoder.decodeString(new byte[]{}, 202);
                result = new AdError(2002, message16);
                break;
            // Each default from here on opens the next switch. A code listed in an earlier switch
            // never reaches a later one, so a duplicate label added to a later switch would never
            // run. A duplicate label inside the same switch fails to compile.
            default:
                switch (errorCode) {
                    // Three input codes fall through to one branch and are all reported as 3001,
                    // so after conversion a caller cannot tell 3004 or 3005 apart from 3001.
                    case 3001:
                    case 3004:
                    case 3005:
                    
                        // Uses decode argument 55, the same as the 4014 branch above and the
                        // 200103 branch further down.
                        String message23 = StringDecoder.decodeString(new byte[]{}, 55);
                        result = new AdError(3001, message23);
                        break;
                    case 3003:
                    
                        String message24 = StringDecoder.decodeString(new byte[]{}, 52);
                        result = new AdError(3003, message24);
                        break;
                    case 3002:
                    
                        String message25 = StringDecoder.decodeString(new byte[]{}, 137);
                        result = new AdError(3002, message25);
                        break;
                    default:
                        // Reached only for codes outside the if chain and outside the 2xxx and
                        // 3xxx switches. Every code listed here, 4001 to 4009, is reported as
                        // itself.
                        switch (errorCode) {
                            case 4005:
                            
                                String message30 = StringDecoder.decodeString(new byte[]{}, 217);
                                result = new AdError(4005, message30);
                                break;
                            case 4003:
                            
                                String message31 = StringDecoder.decodeString(new byte[]{}, 116);
                                result = new AdError(4003, message31);
                                break;
                            case 4004:
                            
                                String message32 = StringDecoder.decodeString(new byte[]{}, 206);
                                result = new AdError(4004, message32);
                                break;
                            case 4002:
                            
                                String message33 = StringDecoder.decodeString(new byte[]{}, 239);
                                result = new AdError(4002, message33);
                                break;
                            case 4001:
                            
                                String message34 = StringDecoder.decodeString(new byte[]{}, 221);
                                result = new AdError(4001, message34);
                                break;
                            case 4007:
                            
                                String message35 = StringDecoder.decodeString(new byte[]{}, 29);
                                result = new AdError(4007, message35);
                                break;
                            case 4008:
                            
                                String message36 = StringDecoder.decodeString(new byte[]{}, 71);
                                result = new AdError(4008, message36);
                                break;
                            case 4006:
                            
                                String message37 = StringDecoder.decodeString(new byte[]{}, 1);
                                result = new AdError(4006, message37);
                                break;
                            case 4009:
                            
                                String message38 = StringDecoder.decodeString(new byte[]{}, 110);
                                result = new AdError(4009, message38);
                                break;
                            default:
                                // The largest switch mixes 4xxx, 5xxx and six-digit codes. Most of
                                // the renumbering happens here, where a six-digit input is
                                // reported under a shorter code.
                                switch (errorCode) {
                                    case 4017:
                                    
                                        String message40 = StringDecoder.decodeString(new byte[]{}, 161);
                                        result = new AdError(4017, message40);
                                        break;
                                    case 4011:
                                    
                                        String message41 = StringDecoder.decodeString(new byte[]{}, 53);
                                        result = new AdError(4011, message41);
                                        break;
                                    case 5002:
                                    
                                        String message42 = StringDecoder.decodeString(new byte[]{}, 252);
                                        result = new AdError(5002, message42);
                                        break;
                                    case 5003:
                                    
                                        String message43 = StringDecoder.decodeString(new byte[]{}, 35);
                                        result = new AdError(5003, message43);
                                        break;
                                    case 5004:
                                    
                                        // Reuses argument 239, the same as the 4002 branch, while
                                        // the reported code is 5004.
                                        String message44 = StringDecoder.decodeString(new byte[]{}, 239);
                                        result = new AdError(5004, message44);
                                        break;
                                    case 5001:
                                    
                                        String message45 = StringDecoder.decodeString(new byte[]{}, 13);
                                        result = new AdError(5001, message45);
                                        break;
                                    case 5006:
                                    
                                        String message46 = StringDecoder.decodeString(new byte[]{}, 30);
                                        result = new AdError(5006, message46);
                                        break;
                                    case 5007:
                                    
                                        String message47 = StringDecoder.decodeString(new byte[]{}, 143);
                                        result = new AdError(5007, message47);
                                        break;
                                    case 5005:
                                    
                                        String message48 = StringDecoder.decodeString(new byte[]{}, 195);
                                        result = new AdError(5005, message48);
                                        break;
                                    case 5009:
                                    
                                        String message49 = StringDecoder.decodeString(new byte[]{}, 152);
                                        result = new AdError(5009, message49);
                                        break;
                                    case 5008:
                                    
                                        String message50 = StringDecoder.decodeString(new byte[]{}, 89);
                                        result = new AdError(5008, message50);
                                        break;
                                    case 5011:
                                    
                                        String message51 = StringDecoder.decodeString(new byte[]{}, 96);
                                        result = new AdError(5011, message51);
                                        break;
                                    case 5012:
                                    
                                        String message52 = StringDecoder.decodeString(new byte[]{}, 250);
                                        result = new AdError(5012, message52);
                                        break;
                                    case 5013:
                                    
                                        String message53 = StringDecoder.decodeString(new byte[]{}, 207);
                                        result = new AdError(5013, message53);
                                        break;
                                    case 5014:
                                    
                                        String message54 = StringDecoder.decodeString(new byte[]{}, 45);
                                        result = new AdError(5014, message54);
                                        break;
                                    case 5010:
                                    
                                        String message55 = StringDecoder.decodeString(new byte[]{}, 114);
                                        result = new AdError(5010, message55);
                                        break;
                                    case 5024:
                                    
                                        String message56 = StringDecoder.decodeString(new byte[]{}, 79);
                                        result = new AdError(5024, message56);
                                        break;
                                    // Six-digit codes starting with 2001 are reported as 2001.
                                    // Trace for 200102: it fails the six if tests, is not in the
                                    // 2001/2002/2003 switch, is not in the 3xxx or 4001–4009
                                    // switches, and is matched here, giving AdError(2001, ...).
                                    case 200101:
                                    
                                        String message57 = StringDecoder.decodeString(new byte[]{}, 156);
                                        result = new AdError(2001, message57);
                                        break;
                                    case 200103:
                                    
                                        String message58 = StringDecoder.decodeString(new byte[]{}, 55);
                                        result = new AdError(2001, message58);
                                        break;
                                    case 200102:
                                    
                                        String message59 = StringDecoder.decodeString(new byte[]{}, 2);
                                        result = new AdError(2001, message59);
                                        break;
                                    // In the same way, 200202 and 200201 are both reported as
                                    // 2002, each with its own decode argument.
                                    case 200202:
                                    
                                        String message60 = StringDecoder.decodeString(new byte[]{}, 50);
                                        result = new AdError(2002, message60);
                                        break;
                                    case 200201:
                                    
                                        String message61 = StringDecoder.decodeString(new byte[]{}, 40);
                                        result = new AdError(2002, message61);
                                        break;
                                    // Four detailed codes share one branch and are all reported as
                                    // 4001.
                                    case 400101:
                                    case 400102:
                                    case 400103:
                                    case 400104:
                                    
                                        // Each call creates a fresh builder and hands it to
                                        // formatMessage, so nothing carries over between calls.
                                        StringBuilder stringBuilder3 = new StringBuilder();
                                        // Unlike the fixed-message cases, formatMessage also
                                        // receives the raw errorCode. The inputs 400101 to 400104
                                        // therefore reach the builder with different values even
                                        // though all four are reported as 4001.
                                        String message69 = app.core.app.AdTypeFormatter.ErrorMessageBuilder.formatMessage(new byte[]{}, 97, stringBuilder3, errorCode);
                                        result = new AdError(4001, message69);
                                        break;
                                    case 107009:
                                    
                                        String message70 = StringDecoder.decodeString(new byte[]{}, 64);
                                        result = new AdError(107009, message70);
                                        break;
                                    case 107011:
                                    
                                        String message71 = StringDecoder.decodeString(new byte[]{}, 182);
                                        result = new AdError(107011, message71);
                                        break;
                                    case 109512:
                                    
                                        String message72 = StringDecoder.decodeString(new byte[]{}, 92);
                                        result = new AdError(109512, message72);
                                        break;
                                    case 107030:
                                    
                                        String message73 = StringDecoder.decodeString(new byte[]{}, 47);
                                        result = new AdError(107030, message73);
                                        break;
                                    // 109506 and 109507 are reported as 5005 and 5009, which are
                                    // also direct inputs in this switch. 109507 uses decode
                                    // argument 206, like the 4004 branch, not 152 as the direct
                                    // 5009 case does.
                                    case 109506:
                                    
                                        String message74 = StringDecoder.decodeString(new byte[]{}, 44);
                                        result = new AdError(5005, message74);
                                        break;
                                    case 109507:
                                    
                                        String message75 = StringDecoder.decodeString(new byte[]{}, 206);
                                        result = new AdError(5009, message75);
                                        break;
                                    case 109502:
                                    
                                        String message76 = StringDecoder.decodeString(new byte[]{}, 69);
                                        result = new AdError(109502, message76);
                                        break;
                                    case 100133:
                                    
                                        String message77 = StringDecoder.decodeString(new byte[]{}, 251);
                                        result = new AdError(100133, message77);
                                        break;
                                    // 100159 is reported as 4016, and 107035 below is reported as
                                    // 4013. Neither 4016 nor 4013 appears as a case anywhere in
                                    // this method, so passing either value directly falls to the
                                    // final default and yields 6000.
                                    case 100159:
                                    
                                        String message78 = StringDecoder.decodeString(new byte[]{}, 95);
                                        result = new AdError(4016, message78);
                                        break;
                                    case 107035:
                                    
                                        String message80 = StringDecoder.decodeString(new byte[]{}, 18);
                                        result = new AdError(4013, message80);
                                        break;
                                    // The 13200x codes keep their own value as the reported code,
                                    // each with its own decode argument.
                                    case 132005:
                                    
                                        String message81 = StringDecoder.decodeString(new byte[]{}, 243);
                                        result = new AdError(132005, message81);
                                        break;
                                    case 132007:
                                    
                                        String message82 = StringDecoder.decodeString(new byte[]{}, 52);
                                        result = new AdError(132007, message82);
                                        break;
                                    case 132008:
                                    
                                        String message83 = StringDecoder.decodeString(new byte[]{}, 245);
                                        result = new AdError(132008, message83);
                                        break;
                                    case 102006:
                                    
                                        String message84 = StringDecoder.decodeString(new byte[]{}, 0);
                                        result = new AdError(102006, message84);
                                        break;
                                    default:
                                        // Reached only for codes not listed in the if chain or in
                                        // any switch above. 107040, 100135 and 100136 are each
                                        // reported as themselves.
                                        switch (errorCode) {
                                            case 107040:
                                            
                                                String message90 = StringDecoder.decodeString(new byte[]{}, 105);
                                                result = new AdError(107040, message90);
                                                break;
                                            case 100135:
                                            
                                                // Argument 114 here is also used by the direct 5010
                                                // case and by 107034 below.
                                                String message91 = StringDecoder.decodeString(new byte[]{}, 114);
                                                result = new AdError(100135, message91);
                                                break;
                                            case 100136:
                                            
                                                String message92 = StringDecoder.decodeString(new byte[]{}, 243);
                                                result = new AdError(100136, message92);
                                                break;
                                            default:
                                                switch (errorCode) {
                                                    // 107034 is reported as 5010, with the same decode
                                                    // argument, 114, as the direct 5010 case. 107049 and
                                                    // 107050 keep their own values.
                                                    case 107034:
                                                    
                                                        String message95 = StringDecoder.decodeString(new byte[]{}, 114);
                                                        result = new AdError(5010, message95);
                                                        break;
                                                    case 107049:
                                                    
                                                        String message96 = StringDecoder.decodeString(new byte[]{}, 83);
                                                        result = new AdError(107049, message96);
                                                        break;
                                                    case 107050:
                                                    
                                                        String message97 = StringDecoder.decodeString(new byte[]{}, 121);
                                                        result = new AdError(107050, message97);
                                                        break;
                                                    // Catch-all for every code matched nowhere earlier.
                                                    // This includes zero, negative values, and codes
                                                    // such as 4013 or 4016 that appear only as reported
                                                    // values.
                                                    default:
                                                    
                                                        StringBuilder stringBuilder21 = new StringBuilder();
                                                        // Like the 4001 group, this fallback passes the raw
                                                        // errorCode to formatMessage, here with argument 88,
                                                        // so the unknown input reaches the message builder.
                                                        String message99 = app.core.app.AdTypeFormatter.ErrorMessageBuilder.formatMessage(new byte[]{}, 88, stringBuilder21, errorCode);
                                                        // Example: input 1234 fails every test and case and
                                                        // returns AdError(6000, message), where the message
                                                        // comes from formatMessage called with 1234.
                                                        result = new AdError(6000, message99);
                                                        break;
                                                }
                                        }
                                }
                        }
                }
        }
        // Every branch assigns a newly constructed AdError, so the method never returns null.
        return result;
    }
}
