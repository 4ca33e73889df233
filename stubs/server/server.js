/**
 * Replacement of the taxi driver app's backend, for runs and tests only (the real backend can't be had).
 * One program: the REST API under /api/provider/ and /api/booking/, socket.io on the same port, a
 * Google Directions replacement under /maps/api/directions/json, and test-only endpoints under /test/
 * (the rider's side and the SMS gateway, which the app lacks). All data is kept in memory; the fixed
 * data (configuration, brands, models, service types, help pages, cancel reasons, document types,
 * welcome slides) comes from data.json beside this file.
 *
 * Every reply has "error" (false on success) and "msg", plus "data" where the app reads one.
 * Calls other than sign-in, config and fileUpload need a known "access_token" header, else HTTP 401.
 *
 * socket.io: a driver's socket identifies itself with its token, either as the query parameter
 * "access_token" when it connects, or as an "access_token" field of an update_provider_location
 * payload. Events in: update_provider_location {latitude, longitude, bearing} keeps the driver's
 * position; update_provider_offline takes the driver off duty. Event out: booking_status_changed
 * {booking_id, status} when a booking of that driver changes without the driver's doing (a new
 * request, an expiry); after its own calls the app fetches the booking itself.
 */
'use strict';

const http = require('http');
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');
const { Server } = require('socket.io');

const DATA = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));
const CONF = DATA.server;
if (process.env.AUTH_TYPE) DATA.authConfig.auth_type = process.env.AUTH_TYPE; // PWD or OTP, for runs of the other sign-in flow
const PORT = Number(process.env.PORT) || 3000;
const ONGOING = ['assigned', 'accepted', 'arrived', 'pickedup', 'dropped'];

const drivers = new Map();   // driver id -> driver
const tokens = new Map();    // access token -> driver id
const otps = new Map();      // "+CCmobile" -> {code, verified}
const bookings = new Map();  // booking id -> booking
const files = new Map();     // stored file name -> {type, data}
const ids = { driver: 1, vehicle: 1, booking: 1001, file: 1 };
let io;

// ---------------------------------------------------------------- helpers

const ok = (msg, data) => (data === undefined ? { error: false, msg } : { error: false, msg, data });
const fail = (msg) => ({ error: true, msg });
const str = (v) => (v === undefined || v === null ? '' : String(v).trim());
const cents = (x) => Math.round(x * 100) / 100;
const money = (x) => String(cents(x));
const moneyTxt = (x) => CONF.currency + cents(x).toFixed(2);
const findById = (list, id) => list.find((x) => String(x.id) === str(id));

function phoneKey(countryCode, mobile) {
    return '+' + str(countryCode).replace(/\D/g, '') + str(mobile).replace(/\D/g, '');
}

function driverByPhone(countryCode, mobile) {
    const key = phoneKey(countryCode, mobile);
    for (const d of drivers.values()) if (phoneKey(d.countryCode, d.mobile) === key) return d;
    return null;
}

/** "Sends" a fresh random OTP to a number: it is only kept, for /test/lastOtp to read. */
function sendOtp(countryCode, mobile) {
    const code = String(crypto.randomInt(10 ** (CONF.otpDigits - 1), 10 ** CONF.otpDigits));
    otps.set(phoneKey(countryCode, mobile), { code, verified: false });
    return code;
}

function pad(n) { return String(n).padStart(2, '0'); }
const MONTHS = ['Jan', 'Feb', 'Mar', 'Apr', 'May', 'Jun', 'Jul', 'Aug', 'Sep', 'Oct', 'Nov', 'Dec'];
/** "2024-03-05 14:07:09", local time. */
function stamp(t) {
    const d = new Date(t);
    return `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())} ${pad(d.getHours())}:${pad(d.getMinutes())}:${pad(d.getSeconds())}`;
}
/** "05 Mar 2024". */
function dayLabel(t) {
    const d = new Date(t);
    return `${pad(d.getDate())} ${MONTHS[d.getMonth()]} ${d.getFullYear()}`;
}
/** Start of the current day, week (Monday), month or year. */
function periodStart(duration) {
    const d = new Date();
    d.setHours(0, 0, 0, 0);
    if (duration === 'week') d.setDate(d.getDate() - ((d.getDay() + 6) % 7));
    else if (duration === 'month') d.setDate(1);
    else if (duration === 'year') d.setMonth(0, 1);
    else if (duration !== 'day') return null;
    return d.getTime();
}

/** Great-circle distance in km. */
function haversine(a, b) {
    const rad = Math.PI / 180;
    const dLat = (b.lat - a.lat) * rad;
    const dLng = (b.lng - a.lng) * rad;
    const h = Math.sin(dLat / 2) ** 2 + Math.cos(a.lat * rad) * Math.cos(b.lat * rad) * Math.sin(dLng / 2) ** 2;
    return 2 * 6371 * Math.asin(Math.sqrt(h));
}
const minutesFor = (km) => (km / CONF.speedKmh) * 60;

// ---------------------------------------------------------------- drivers, vehicles, documents

function signIn(d) {
    const token = crypto.randomBytes(24).toString('hex');
    tokens.set(token, d.id);
    return authData(d, token);
}

function authData(d, token) {
    return Object.assign(profileData(d), { token, isOnline: d.online ? 'yes' : 'no' });
}

function profileData(d) {
    return {
        id: d.id, firstname: d.firstName, lastname: d.lastName, email: d.email, mobile: d.mobile,
        countryCode: d.countryCode, image: d.image, rating: d.rating, loginType: d.loginType
    };
}

function docTypes(kind) { return DATA.documentTypes.filter((t) => t.docType === kind); }

/** One document row; "files" maps type id to the uploaded file's URL. Uploads are approved at once (no reviewer here). */
function docRow(t, files) {
    const url = files[t.id] || '';
    return { id: t.id, name: t.name, isMandatory: t.isMandatory, isApproved: url ? 'approved' : '', fileUrl: url, file: url, providerfile: url };
}

const mandatoryDone = (kind, files) => docTypes(kind).every((t) => t.isMandatory !== 'yes' || files[t.id]);

function vehicleStatus(d, v) {
    if (d.activeVehicleId === v.id) return 'active';
    return mandatoryDone('vehicle', v.docs) ? 'approved' : 'pending';
}

const serviceNames = (v) => v.serviceType.map((id) => findById(DATA.serviceTypes, id)).filter(Boolean);
const disabledServices = (v) => serviceNames(v).filter((s) => !s.enabled).map((s) => s.name);

function vehicleRow(d, v) {
    return {
        id: v.id, status: vehicleStatus(d, v), serviceDisabled: disabledServices(v).length ? 1 : 0,
        noPlate: v.noPlate, brandName: v.brandName, modelName: v.modelName, vehicleImage: v.vehicleImage
    };
}

const activeVehicle = (d) => d.vehicles.find((v) => v.id === d.activeVehicleId) || null;
const ownVehicle = (d, id) => d.vehicles.find((v) => String(v.id) === str(id)) || null;

/** Reads the vehicle fields of addVehicle / updateVehicleDetails into v, or answers what is wrong. */
function readVehicle(b, v, d) {
    let types = b.serviceType;
    if (typeof types === 'string') {
        try { types = JSON.parse(types); } catch (e) { types = []; }
    }
    types = (Array.isArray(types) ? types : []).map(Number).filter((id) => findById(DATA.serviceTypes, id));
    const f = {
        brandName: str(b.vehicleBrand), modelName: str(b.vehicleModel), seats: str(b.seats), noPlate: str(b.noPlate),
        year: str(b.year), color: str(b.color), vehicleImage: str(b.imageUrl), serviceType: types
    };
    if (!f.brandName || !f.modelName) return 'Choose the brand and model';
    if (!f.noPlate) return 'Enter the number plate';
    if (!/^\d{4}$/.test(f.year)) return 'Enter a valid year';
    if (!f.color) return 'Enter the colour';
    if (!types.length) return 'Choose at least one service type';
    for (const o of drivers.values()) {
        if (o.vehicles.some((x) => x.id !== v.id && x.noPlate.toLowerCase() === f.noPlate.toLowerCase())) return 'This number plate is already registered';
    }
    if (!f.vehicleImage && !(v && v.vehicleImage)) return 'Add a photo of the vehicle';
    if (!f.vehicleImage) delete f.vehicleImage;
    Object.assign(v, f);
    return null;
}

// ---------------------------------------------------------------- bookings and money

const ongoingBooking = (d) => [...bookings.values()].find((b) => b.driverId === d.id && ONGOING.includes(b.status)) || null;
const completedTrips = (d) => [...bookings.values()].filter((b) => b.driverId === d.id && b.completedAt);

function setStatus(b, status, push) {
    b.status = status;
    b[status + 'At'] = Date.now();
    if (io && push) io.to('driver:' + b.driverId).emit('booking_status_changed', { booking_id: b.id, status });
}

/** An assigned request nobody answers within the configured waiting time expires. */
function expire(b) {
    if (b.status === 'assigned' && Date.now() - b.assignedAt >= Number(DATA.authConfig.waiting_time) * 1000) setStatus(b, 'expired', true);
}

function bookingData(b) {
    return {
        bookingId: b.id, status: b.status,
        sourceLat: String(b.pickup.lat), sourceLong: String(b.pickup.lng), sourceAddress: b.pickup.address,
        destinyLat: String(b.drop.lat), destinyLong: String(b.drop.lng), destinyAddress: b.drop.address,
        currentTime: stamp(Date.now()), startTime: stamp(b.assignedAt),
        rideType: b.rideType, estimation: moneyTxt(b.fare), paymentMode: b.paymentMode,
        distance: money(b.km), userInfo: b.rider
    };
}

/** Wallet: a credit for each completed trip, a debit for each withdrawal; newest first. */
function transactions(d) {
    const list = completedTrips(d).map((b) => ({ at: b.completedAt, type: 'credit', amount: b.fare, description: 'Trip #' + b.id }))
        .concat(d.withdrawals.map((w) => ({ at: w.at, type: 'debit', amount: w.amount, description: 'Withdrawal request' })));
    return list.sort((x, y) => y.at - x.at);
}
const balance = (d) => transactions(d).reduce((s, t) => s + (t.type === 'credit' ? t.amount : -t.amount), 0);

function earningsCard(d, key, title) {
    const trips = completedTrips(d).filter((b) => b.completedAt >= periodStart(key));
    const sum = trips.reduce((s, b) => s + b.fare, 0);
    return { key, title, sub_title_1: 'Earnings', value_1: money(sum), sub_title_2: 'Trips', value_2: String(trips.length) };
}

// ---------------------------------------------------------------- API handlers

function needPhone(b) {
    return str(b.mobile).replace(/\D/g, '').length >= 6 && str(b.countryCode).replace(/\D/g, '') ? null : 'Enter a valid mobile number';
}

/** Calls that need no access token: configuration, sign-in, and the upload (the app sends it no headers). */
const open = {
    'provider/config': () => ok('', { authConfig: DATA.authConfig, sliders: DATA.sliders }),

    'provider/check': ({ b }) => {
        const bad = needPhone(b);
        if (bad) return fail(bad);
        const d = driverByPhone(b.countryCode, b.mobile);
        if (!d || DATA.authConfig.auth_type !== 'PWD') sendOtp(b.countryCode, b.mobile);
        return d ? ok('This mobile number is registered') : fail('This mobile number is not registered');
    },

    'provider/resendOtp': ({ b }) => {
        const bad = needPhone(b);
        if (bad) return fail(bad);
        sendOtp(b.countryCode, b.mobile);
        return ok('OTP sent');
    },

    'provider/forgotPwdOtp': ({ b }) => {
        if (!driverByPhone(b.countryCode, b.mobile)) return fail('This mobile number is not registered');
        sendOtp(b.countryCode, b.mobile);
        return ok('OTP sent');
    },

    /** A right code marks the number verified; for a registered number it also signs in (data with token). */
    'provider/otpVerify': ({ b }) => {
        const o = otps.get(phoneKey(b.countryCode, b.mobile));
        if (!o || o.code !== str(b.otp)) return fail('Invalid OTP');
        o.verified = true;
        const d = driverByPhone(b.countryCode, b.mobile);
        return d ? ok('OTP verified', signIn(d)) : ok('OTP verified');
    },

    'provider/signup': ({ b }) => {
        const bad = needPhone(b);
        if (bad) return fail(bad);
        if (driverByPhone(b.countryCode, b.mobile)) return fail('This mobile number is already registered');
        const key = phoneKey(b.countryCode, b.mobile);
        const o = otps.get(key);
        if (!o || !o.verified) return fail('Verify your mobile number first');
        const loginType = str(b.loginType) || 'manual';
        if (!str(b.firstName)) return fail('Enter your first name');
        if (str(b.email) && !/^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(str(b.email))) return fail('Enter a valid email');
        if (loginType === 'manual' && DATA.authConfig.auth_type === 'PWD' && str(b.password).length < 6) return fail('The password needs at least 6 characters');
        if (loginType !== 'manual' && !str(b.socialToken)) return fail('Social sign-in token missing');
        const d = {
            id: ids.driver++, countryCode: '+' + str(b.countryCode).replace(/\D/g, ''), mobile: str(b.mobile).replace(/\D/g, ''),
            firstName: str(b.firstName), lastName: str(b.lastName), email: str(b.email), password: str(b.password),
            image: str(b.image), rating: CONF.newDriverRating, loginType, socialToken: str(b.socialToken), online: false,
            location: null, vehicles: [], activeVehicleId: null, docs: {}, withdrawals: [], device: {}
        };
        drivers.set(d.id, d);
        otps.delete(key);
        return ok('Registered successfully', signIn(d));
    },

    'provider/pwdVerify': ({ b }) => {
        const d = driverByPhone(b.countryCode, b.mobile);
        if (!d) return fail('This mobile number is not registered');
        if (!d.password || d.password !== str(b.password)) return fail('Incorrect password');
        return ok('Signed in', signIn(d));
    },

    /** Sets a new password after an OTP: needs the code last sent to the number. */
    'provider/updatePwd': ({ b }) => {
        const d = driverByPhone(b.countryCode, b.mobile);
        if (!d) return fail('This mobile number is not registered');
        const key = phoneKey(b.countryCode, b.mobile);
        const o = otps.get(key);
        if (!o || o.code !== str(b.otp)) return fail('Invalid OTP');
        if (str(b.password).length < 6) return fail('The password needs at least 6 characters');
        d.password = str(b.password);
        otps.delete(key);
        return ok('Password updated, sign in again');
    },

    'provider/providersSocialTokencheck': ({ b }) => {
        const t = str(b.socialToken);
        const d = t && [...drivers.values()].find((x) => x.socialToken === t);
        return d ? ok('Signed in', signIn(d)) : fail('No account for this sign-in yet');
    },

    /** Multipart: field "type", file part "file". Keeps the file and answers the URL it is served at. */
    'provider/fileUpload': async ({ req, raw, base }) => {
        let form;
        try {
            form = await new Response(raw, { headers: { 'content-type': req.headers['content-type'] || '' } }).formData();
        } catch (e) {
            return fail('Send the file as multipart/form-data');
        }
        const file = form.get('file');
        if (!file || typeof file === 'string') return fail('No file received');
        const name = ids.file++ + '-' + (str(form.get('type')) || 'file') + '-' + (file.name || 'upload').replace(/[^\w.-]/g, '_');
        files.set(name, { type: file.type || 'application/octet-stream', data: Buffer.from(await file.arrayBuffer()) });
        return ok('File uploaded', { imageUrl: base + '/uploads/' + name });
    }
};

/** Calls that need a known access token; "d" is the signed-in driver. */
const api = {
    'provider/profile': ({ d }) => ok('', profileData(d)),

    'provider/profileUpdate': ({ d, b }) => {
        const v = b.data;
        switch (str(b.fieldName)) {
            case 'firstName':
            case 'lastName':
                if (str(v).length < 1) return fail('The name cannot be empty');
                d[b.fieldName] = str(v);
                break;
            case 'email':
                if (!/^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(str(v))) return fail('Enter a valid email');
                d.email = str(v);
                break;
            case 'image':
                d.image = str(v);
                break;
            case 'password': {
                let pair = v;
                if (typeof pair === 'string') {
                    try { pair = JSON.parse(pair); } catch (e) { pair = null; }
                }
                if (!Array.isArray(pair) || pair.length !== 2) return fail('Send the old and the new password');
                if ((d.password || '') !== str(pair[0])) return fail('The old password is incorrect');
                if (str(pair[1]).length < 6) return fail('The password needs at least 6 characters');
                d.password = str(pair[1]);
                break;
            }
            default:
                return fail('Unknown field');
        }
        return ok('Profile updated');
    },

    'provider/deviceUpdate': ({ d, b }) => {
        d.device = b;
        return ok('Device updated');
    },

    'provider/docList': ({ d }) => ok('', docTypes('provider').map((t) => docRow(t, d.docs))),

    'provider/vehicledocList': ({ d, b }) => {
        const v = ownVehicle(d, b.vehicleId);
        return v ? ok('', docTypes('vehicle').map((t) => docRow(t, v.docs))) : fail('Unknown vehicle');
    },

    'provider/docView': ({ d, b }) => {
        const t = findById(docTypes('provider'), b.id);
        if (!t) return fail('Unknown document');
        return ok('', d.docs[t.id] ? [docRow(t, d.docs)] : []);
    },

    'provider/vehicleDocView': ({ d, b }) => {
        const v = ownVehicle(d, b.id);
        const t = findById(docTypes('vehicle'), b.DocumentTypeId);
        if (!v || !t) return fail('Unknown vehicle or document');
        return ok('', v.docs[t.id] ? [docRow(t, v.docs)] : []);
    },

    'provider/docUpload': ({ d, b }) => {
        const t = findById(docTypes('provider'), b.docType);
        if (!t) return fail('Unknown document');
        if (!str(b.path)) return fail('Upload the file first');
        d.docs[t.id] = str(b.path);
        return ok('Document uploaded');
    },

    'provider/vehicleDocsUpload': ({ d, b }) => {
        const v = ownVehicle(d, b.vehicleId);
        const t = findById(docTypes('vehicle'), b.docType);
        if (!v || !t) return fail('Unknown vehicle or document');
        if (!str(b.path)) return fail('Upload the file first');
        v.docs[t.id] = str(b.path);
        return ok('Document uploaded');
    },

    'provider/vehicleBrand': () => ok('', DATA.brands.map((x) => ({ id: x.id, brandName: x.brandName }))),

    'provider/vehicleModel': ({ b }) => {
        const brand = findById(DATA.brands, b.brandId);
        if (!brand) return fail('Unknown brand');
        return ok('', brand.models.map((m) => ({ id: m.id, modelName: m.modelName, seats: String(m.seats) })));
    },

    'provider/serviceType': ({ b }) => {
        const seats = Number(b.seats);
        const list = DATA.serviceTypes.filter((s) => s.seats <= seats).map((s) => ({ id: s.id, name: s.name }));
        return list.length ? ok('', list) : fail('No service type fits this vehicle');
    },

    'provider/addVehicle': ({ d, b }) => {
        const v = { id: ids.vehicle, docs: {} };
        const bad = readVehicle(b, v, d);
        if (bad) return fail(bad);
        ids.vehicle++;
        d.vehicles.push(v);
        return ok('Vehicle added, now upload its documents', String(v.id));
    },

    'provider/updateVehicleDetails': ({ d, b }) => {
        const v = ownVehicle(d, b.vehicleId);
        if (!v) return fail('Unknown vehicle');
        const copy = Object.assign({}, v);
        const bad = readVehicle(b, copy, d);
        if (bad) return fail(bad);
        Object.assign(v, copy);
        return ok('Vehicle updated', String(v.id));
    },

    'provider/deleteVehicle': ({ d, b }) => {
        const v = ownVehicle(d, b.vehicleId);
        if (!v) return fail('Unknown vehicle');
        if (v.id === d.activeVehicleId && d.online) return fail('Go offline before deleting the active vehicle');
        d.vehicles = d.vehicles.filter((x) => x !== v);
        if (d.activeVehicleId === v.id) d.activeVehicleId = null;
        return ok('Vehicle deleted');
    },

    'provider/setVehicleActive': ({ d, b }) => {
        const v = ownVehicle(d, b.vehicleId);
        if (!v) return fail('Unknown vehicle');
        if (d.online) return fail('Go offline before changing the vehicle');
        if (vehicleStatus(d, v) === 'pending') return fail('Upload the vehicle\'s mandatory documents first');
        d.activeVehicleId = v.id;
        return ok('Vehicle activated');
    },

    'provider/myVehicle': ({ d }) => (d.vehicles.length ? ok('', d.vehicles.map((v) => vehicleRow(d, v))) : fail('No vehicle added yet')),

    'provider/myVehicleDetails': ({ d, b }) => {
        const v = ownVehicle(d, b.vehicleId);
        if (!v) return fail('Unknown vehicle');
        return ok('', Object.assign(vehicleRow(d, v), {
            color: v.color, year: v.year, seats: v.seats, serviceType: serviceNames(v).map((s) => ({ id: s.id, name: s.name }))
        }));
    },

    /** Flips the driver between online and offline, or says why it can't. */
    'provider/stateUpdate': ({ d }) => {
        if (d.online) {
            if (ongoingBooking(d)) return fail('Finish the current trip before going offline');
            d.online = false;
            return ok('You are offline');
        }
        if (!activeVehicle(d)) return fail('Choose an active vehicle before going online');
        d.online = true;
        return ok('You are online');
    },

    /** Dashboard: online state, rating, earnings of the day/week/month/year, vehicle. With no active vehicle, cardetails says so. */
    'provider/dashboard': ({ d }) => {
        const v = activeVehicle(d);
        const total = completedTrips(d).reduce((s, b) => s + b.fare, 0);
        return ok('', {
            isOnline: d.online ? 'yes' : 'no', rating: d.rating, totalEarnings: money(total),
            earnings: [earningsCard(d, 'day', 'Today'), earningsCard(d, 'week', 'This week'),
                earningsCard(d, 'month', 'This month'), earningsCard(d, 'year', 'This year')],
            activeVehicle: v && { brandName: v.brandName, modelName: v.modelName, noPlate: v.noPlate, vehicleImage: v.vehicleImage },
            cardetails: v ? { carType: serviceNames(v).map((s) => s.name).join(', '), carName: v.brandName + ' ' + v.modelName, carImage: v.vehicleImage }
                : { carType: 'No active vehicle', carName: 'Choose a vehicle', carImage: '' },
            disabledServices: v ? disabledServices(v) : []
        });
    },

    'provider/myEarning': ({ d, b }) => {
        const from = periodStart(str(b.duration));
        if (from === null) return fail('Unknown duration');
        return ok('', completedTrips(d).filter((x) => x.completedAt >= from).sort((x, y) => y.completedAt - x.completedAt).map((x) => ({
            bookingId: x.id, earnings: money(x.fare), paymentMode: x.paymentMode, rideName: x.rideType,
            date: dayLabel(x.completedAt), distance: money(x.km), createdAt: stamp(x.completedAt)
        })));
    },

    'provider/getBookingStats': ({ d, b }) => {
        const year = Number(b.year) || new Date().getFullYear();
        const trips = completedTrips(d).filter((x) => new Date(x.completedAt).getFullYear() === year);
        const sum = trips.reduce((s, x) => s + x.fare, 0);
        const tripMonths = [];
        for (let m = 1; m <= 12; m++) {
            const inMonth = trips.filter((x) => new Date(x.completedAt).getMonth() + 1 === m);
            tripMonths.push({ month: m, earnings: money(inMonth.reduce((s, x) => s + x.fare, 0)), count: inMonth.length });
        }
        return ok('', {
            tripCount: trips.length, tripEarnings: money(sum), tripEarningTxt: moneyTxt(sum),
            remainingBalance: money(balance(d)), remainingBalanceTxt: moneyTxt(balance(d)), tripMonths
        });
    },

    'provider/myWallet': ({ d }) => ok('', {
        balance: money(balance(d)),
        transaction: transactions(d).map((t) => ({
            type: t.type, amount: money(t.amount), description: t.description, date: dayLabel(t.at), formattedDate: dayLabel(t.at)
        }))
    }),

    'provider/withdrawalRequest': ({ d, b }) => {
        const amount = Number(str(b.amount));
        if (!(amount > 0)) return fail('Enter a valid amount');
        if (amount > balance(d) + 1e-9) return fail('The amount is more than your balance');
        d.withdrawals.push({ at: Date.now(), amount });
        return ok('Withdrawal request created');
    },

    'provider/tripHistory': ({ d }) => ok('', [...bookings.values()]
        .filter((x) => x.driverId === d.id && (ONGOING.includes(x.status) || x.completedAt || x.status === 'cancelled'))
        .sort((x, y) => y.assignedAt - x.assignedAt)
        .map((x) => {
            const v = ownVehicle(d, x.vehicleId);
            return Object.assign(bookingData(x), {
                status: ONGOING.includes(x.status) ? 'active' : x.completedAt ? 'completed' : 'cancelled',
                total: moneyTxt(x.status === 'cancelled' ? 0 : x.fare), vehicleName: v ? v.brandName + ' ' + v.modelName : '', date: dayLabel(x.assignedAt)
            });
        })),

    'provider/staticPage': ({ q }) => {
        if (q.has('id')) {
            const p = findById(DATA.helpPages, q.get('id'));
            return p ? ok('', { result: [{ isUrl: p.isUrl, url: p.url, htmlContent: p.htmlContent }] }) : fail('Page not found');
        }
        return ok('', DATA.helpPages.map((p) => ({ id: p.id, pageName: p.pageName })));
    },

    'provider/cancelPolicy': () => ok('', DATA.cancelReasons),

    'provider/cancelBooking': ({ d, b }) => {
        const x = bookings.get(Number(b.bookingNo));
        if (!x || x.driverId !== d.id) return fail('Unknown booking');
        if (x.status !== 'accepted' && x.status !== 'arrived') return fail('This booking can no longer be cancelled');
        if (!str(b.reason)) return fail('Choose a reason');
        x.cancelReason = str(b.reason);
        setStatus(x, 'cancelled');
        return ok('Booking cancelled');
    },

    /** Rates the rider of a completed trip, or skips ({action: "skipped"}). */
    'provider/rating': ({ d, b }) => {
        const x = bookings.get(Number(b.bookingNo));
        if (!x || x.driverId !== d.id) return fail('Unknown booking');
        if (x.status !== 'completed') return fail('Only a completed trip can be rated');
        if (str(b.action) === 'skipped') {
            setStatus(x, 'skipped');
            return ok('Rating skipped');
        }
        const r = Number(b.rating);
        if (!(r >= 1 && r <= 5)) return fail('Choose a rating from 1 to 5');
        x.riderRating = r;
        x.comments = str(b.comments);
        setStatus(x, 'rated');
        return ok('Thanks for rating');
    },

    'booking/onGoingBooking': ({ d }) => {
        const x = ongoingBooking(d);
        return x ? ok('', bookingData(x)) : fail('No ongoing booking');
    },

    'booking/confirmBooking': ({ d, b }) => {
        const x = bookings.get(Number(b.bookingNo));
        if (!x || x.driverId !== d.id) return fail('Unknown booking');
        if (x.status !== 'assigned') return fail('This request is ' + x.status);
        const action = str(b.action);
        if (action !== 'accept' && action !== 'reject') return fail('Unknown action');
        setStatus(x, action === 'accept' ? 'accepted' : 'rejected');
        return ok(action === 'accept' ? 'Booking accepted' : 'Booking rejected');
    },

    'booking/changeBookingStatus': ({ d, b }) => {
        const x = bookings.get(Number(b.bookingNo));
        if (!x || x.driverId !== d.id) return fail('Unknown booking');
        const step = { arrive: ['accepted', 'arrived'], pickup: ['arrived', 'pickedup'], drop: ['pickedup', 'dropped'], complete: ['dropped', 'completed'] }[str(b.action)];
        if (!step) return fail('Unknown action');
        if (x.status !== step[0]) return fail('The booking is ' + x.status + ', not ' + step[0]);
        setStatus(x, step[1]);
        return ok('Booking ' + step[1]);
    }
};

// ---------------------------------------------------------------- test-only endpoints (the rider's side, the SMS gateway)

const test = {
    /** Assigns a ride to the nearest online driver with an active vehicle offering ride_type (any type if none given). */
    'requestRide': ({ b }) => {
        const point = (p) => p && Number.isFinite(Number(p.lat)) && Number.isFinite(Number(p.lng)) ? { lat: Number(p.lat), lng: Number(p.lng), address: str(p.address) } : null;
        const pickup = point(b.pickup);
        const drop = point(b.drop);
        if (!pickup || !drop) return fail('pickup and drop need lat and lng');
        const wanted = str(b.ride_type).toLowerCase();
        let best = null;
        let bestKm = Infinity;
        for (const d of drivers.values()) {
            const v = activeVehicle(d);
            // A driver still on a trip, or on the rating of the last one, gets no new ride.
            if (!d.online || !v || ongoingBooking(d) || completedTrips(d).some((x) => x.status === 'completed')) continue;
            const types = serviceNames(v).filter((s) => s.enabled && (!wanted || s.name.toLowerCase() === wanted));
            if (!types.length) continue;
            const km = d.location ? haversine(d.location, pickup) : Number.MAX_VALUE;
            if (!best || km < bestKm) { best = { d, v, type: types[0] }; bestKm = km; }
        }
        if (!best) return fail('No driver available');
        const km = haversine(pickup, drop);
        const name = str(b.rider_name).split(/\s+/);
        const x = {
            id: ids.booking++, driverId: best.d.id, vehicleId: best.v.id, pickup, drop, rideType: best.type.name, km,
            fare: cents(best.type.baseFare + best.type.perKm * km + best.type.perMin * minutesFor(km)), paymentMode: CONF.paymentMode,
            rider: { firstName: name[0] || '', lastName: name.slice(1).join(' '), mobile: str(b.rider_phone), rating: str(b.rider_rating), image: '' }
        };
        bookings.set(x.id, x);
        setStatus(x, 'assigned', true);
        setTimeout(() => expire(x), Number(DATA.authConfig.waiting_time) * 1000 + 50).unref();
        return ok('Ride assigned', { bookingId: x.id, driverId: best.d.id });
    },

    /** Switches the sign-in type (PWD or OTP) the configuration hands out, so a run can take either path. */
    'authType': ({ b }) => {
        if (!['PWD', 'OTP'].includes(str(b.auth_type))) return fail('auth_type is PWD or OTP');
        DATA.authConfig.auth_type = str(b.auth_type);
        return ok('Sign-in type is ' + DATA.authConfig.auth_type);
    },

    'lastOtp': ({ q }) => {
        const o = otps.get(phoneKey(q.get('country_code'), q.get('mobile')));
        return o ? ok('', { otp: o.code }) : fail('No OTP sent to this number');
    }
};

// ---------------------------------------------------------------- Google Directions replacement

/** Google's encoded polyline of [{lat, lng}]. */
function encodePolyline(points) {
    let out = '';
    let pLat = 0;
    let pLng = 0;
    const enc = (v) => {
        v = v < 0 ? ~(v << 1) : v << 1;
        let s = '';
        while (v >= 0x20) {
            s += String.fromCharCode((0x20 | (v & 0x1f)) + 63);
            v >>= 5;
        }
        return s + String.fromCharCode(v + 63);
    };
    for (const p of points) {
        const lat = Math.round(p.lat * 1e5);
        const lng = Math.round(p.lng * 1e5);
        out += enc(lat - pLat) + enc(lng - pLng);
        pLat = lat;
        pLng = lng;
    }
    return out;
}

const distanceOf = (km) => ({ text: km < 1 ? Math.round(km * 1000) + ' m' : km.toFixed(1) + ' km', value: Math.round(km * 1000) });
function durationOf(km) {
    const min = Math.max(1, Math.round(minutesFor(km)));
    const text = min < 60 ? min + (min === 1 ? ' min' : ' mins')
        : Math.floor(min / 60) + (min < 120 ? ' hour' : ' hours') + (min % 60 ? ' ' + (min % 60) + ' mins' : '');
    return { text, value: Math.round(minutesFor(km) * 60) };
}

/** A straight route through origin, waypoints and destination, each leg cut into five steps. */
function directions(q) {
    const parse = (s) => {
        const m = str(s).replace(/^via:/, '').split(',').map(Number);
        return m.length === 2 && m.every(Number.isFinite) ? { lat: m[0], lng: m[1] } : null;
    };
    const stops = [q.get('origin')].concat(q.get('waypoints') ? q.get('waypoints').split('|').filter((w) => w && w !== 'optimize:true') : [], [q.get('destination')]).map(parse);
    if (stops.length < 2 || stops.some((s) => !s)) return { status: 'NOT_FOUND', error_message: 'origin and destination must be lat,lng', routes: [] };
    const all = [stops[0]];
    const legs = [];
    for (let i = 0; i + 1 < stops.length; i++) {
        const a = stops[i];
        const z = stops[i + 1];
        const pts = [a];
        for (let k = 1; k <= 5; k++) pts.push({ lat: a.lat + ((z.lat - a.lat) * k) / 5, lng: a.lng + ((z.lng - a.lng) * k) / 5 });
        const steps = [];
        for (let k = 0; k < 5; k++) {
            const km = haversine(pts[k], pts[k + 1]);
            steps.push({
                distance: distanceOf(km), duration: durationOf(km), start_location: pts[k], end_location: pts[k + 1],
                polyline: { points: encodePolyline([pts[k], pts[k + 1]]) }, travel_mode: 'DRIVING', html_instructions: k ? 'Continue straight' : 'Head towards the destination'
            });
        }
        const km = haversine(a, z);
        legs.push({ distance: distanceOf(km), duration: durationOf(km), start_address: '', end_address: '', start_location: a, end_location: z, steps });
        all.push(...pts.slice(1));
    }
    const lats = all.map((p) => p.lat);
    const lngs = all.map((p) => p.lng);
    return {
        status: 'OK', geocoded_waypoints: [],
        routes: [{
            summary: 'Direct', legs, warnings: [], waypoint_order: [], copyrights: '',
            bounds: { northeast: { lat: Math.max(...lats), lng: Math.max(...lngs) }, southwest: { lat: Math.min(...lats), lng: Math.min(...lngs) } },
            overview_polyline: { points: encodePolyline(all) }
        }]
    };
}

// ---------------------------------------------------------------- HTTP

function send(res, code, obj, type) {
    const body = Buffer.isBuffer(obj) ? obj : JSON.stringify(obj);
    res.writeHead(code, { 'Content-Type': type || 'application/json; charset=utf-8' });
    res.end(body);
}

const server = http.createServer((req, res) => {
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('end', async () => {
        try {
            const url = new URL(req.url, 'http://localhost');
            const p = url.pathname.replace(/\/+$/, '');
            const base = 'http://' + (req.headers.host || '127.0.0.1:' + PORT);
            if (p.startsWith('/uploads/')) {
                const f = files.get(decodeURIComponent(p.slice(9)));
                return f ? send(res, 200, f.data, f.type) : send(res, 404, fail('Not found'));
            }
            if (p === '/maps/api/directions/json') return send(res, 200, directions(url.searchParams));
            const raw = Buffer.concat(chunks);
            let b = {};
            if (raw.length && !/multipart/i.test(req.headers['content-type'] || '')) {
                try {
                    b = JSON.parse(raw.toString('utf8'));
                } catch (e) {
                    return send(res, 400, fail('The body must be JSON'));
                }
            }
            const ctx = { req, raw, base, b: b || {}, q: url.searchParams };
            const m = /^\/(api|test)\/(.+)$/.exec(p);
            const name = m && m[2];
            let fn = m && (m[1] === 'test' ? test[name] : open[name]);
            if (!fn && m && m[1] === 'api' && api[name]) {
                const id = tokens.get(str(req.headers['access_token']));
                if (!id || !drivers.has(id)) return send(res, 401, fail('Unauthorized'));
                ctx.d = drivers.get(id);
                bookings.forEach(expire);
                fn = api[name];
            }
            if (!fn) return send(res, 404, fail('Not found'));
            send(res, 200, await fn(ctx));
        } catch (e) {
            console.error(e);
            send(res, 500, fail('Server error'));
        }
    });
});

// ---------------------------------------------------------------- socket.io

io = new Server(server);

/** A token given at connect must be known; a socket without one may identify itself in its location payload. */
io.use((socket, next) => {
    const t = str(socket.handshake.query.access_token);
    if (t && !tokens.has(t)) return next(new Error('unauthorized'));
    if (t) socket.data.driverId = tokens.get(t);
    next();
});

io.on('connection', (socket) => {
    if (socket.data.driverId) socket.join('driver:' + socket.data.driverId);
    const payload = (p) => {
        if (typeof p === 'string') {
            try { p = JSON.parse(p); } catch (e) { p = {}; }
        }
        p = p || {};
        const t = str(p.access_token);
        if (t && tokens.has(t) && socket.data.driverId !== tokens.get(t)) {
            socket.data.driverId = tokens.get(t);
            socket.join('driver:' + socket.data.driverId);
        }
        return p;
    };
    socket.on('update_provider_location', (p, ack) => {
        if (typeof p === 'function') [p, ack] = [{}, p];
        p = payload(p);
        const d = drivers.get(socket.data.driverId);
        const lat = Number(p.latitude);
        const lng = Number(p.longitude);
        const good = d && Number.isFinite(lat) && Number.isFinite(lng);
        if (good) d.location = { lat, lng, bearing: Number(p.bearing) || 0 };
        if (typeof ack === 'function') ack(good ? ok('Location updated') : fail(d ? 'latitude and longitude needed' : 'Unknown driver'));
    });
    socket.on('update_provider_offline', (p, ack) => {
        if (typeof p === 'function') [p, ack] = [{}, p];
        payload(p);
        const d = drivers.get(socket.data.driverId);
        if (d && !ongoingBooking(d)) d.online = false;
        if (typeof ack === 'function') ack(d ? ok('You are offline') : fail('Unknown driver'));
    });
});

server.listen(PORT, '127.0.0.1', () => console.log('Replacement backend listening on http://127.0.0.1:' + PORT));
